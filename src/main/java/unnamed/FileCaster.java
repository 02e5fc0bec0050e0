/*
 * Guava function that casts each element to DavFile, letting DavFile iterables be viewed as
 * MediaNode.
 */
package unnamed;

import com.google.common.base.Function;

final class FileCaster implements Function {
  final DavFile owner;

  FileCaster(DavFile owner) {
    this.owner = owner;
  }

  @Override
  public final Object apply(Object arg0) {
    return (DavFile) arg0;
  }
}
