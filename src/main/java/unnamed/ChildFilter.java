/*
 * Guava predicate that keeps the media nodes the given MediaNodeFilter matches;
 * DavFile.searchChildren applies it to its children.
 */
package unnamed;

import com.google.common.base.Predicate;

final class ChildFilter implements Predicate {
  final DavFile owner;
  final MediaNodeFilter filter;

  ChildFilter(DavFile owner, MediaNodeFilter filter) {
    this.owner = owner;
    this.filter = filter;
  }

  @Override
  public final boolean apply(Object arg0) {
    MediaNode mediaNode = (MediaNode) arg0;

    return filter.matches(mediaNode);
  }
}
