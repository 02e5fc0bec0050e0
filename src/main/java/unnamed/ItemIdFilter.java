/*
 * Guava predicate that keeps media items whose id equals the target string.
 */
package unnamed;

import com.google.common.base.Predicate;

public final class ItemIdFilter
implements Predicate {
    final String targetId;

    public ItemIdFilter(String targetId) {
        this.targetId = targetId;
    }

    @Override
    public final boolean apply(Object item) {
        MediaItem mediaItem = (MediaItem)item;
        // equals is called on the target, so a null item id simply fails the match.
        return this.targetId.equals(mediaItem.getId());
    }
}
