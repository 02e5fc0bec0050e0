/*
 * Guava function that casts listing elements to DavResource for DavClient's FluentIterable
 * transforms.
 */
package unnamed;

import com.google.common.base.Function;

final class ResourceCaster implements Function {
  final DavClient client;

  ResourceCaster(DavClient client) {
    this.client = client;
  }

  @Override
  public final Object apply(Object arg0) {
    return (DavResource) arg0;
  }
}
