/*
 * Turns each listed DavResource into a child DavFile that shares the owner's session, with the
 * resource as its cached properties.
 */
package unnamed;

import com.google.common.base.Function;

final class ResourceToFileMapper implements Function {
  final DavFile owner;

  ResourceToFileMapper(DavFile owner) {
    this.owner = owner;
  }

  @Override
  public final Object apply(Object arg0) {
    DavResource resource = (DavResource) arg0;
    return new DavFile(owner, resource);
  }
}
