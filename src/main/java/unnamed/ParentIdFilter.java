/*
 * Guava predicate keeping media items whose parent id string equals the decimal form of an int,
 * e.g. 42 matches "42" but not "042".
 */
package unnamed;

import com.google.common.base.Predicate;

final class ParentIdFilter
implements Predicate {
    final int parentId;

    ParentIdFilter(int parentId) {
        this.parentId = parentId;
    }

    @Override
    public final boolean apply(Object item) {
        MediaItem mediaItem = (MediaItem)item;
        // equals is called on the item's parent id, so that id must be non-null.
        return mediaItem.getParentId().equals(String.valueOf(this.parentId));
    }
}
