/*
 * Guava predicate that keeps media items whose ref id equals the given string.
 */
package unnamed;

import com.google.common.base.Predicate;

public final class ItemRefIdFilter
implements Predicate {
    final String refId;

    public ItemRefIdFilter(String refId) {
        this.refId = refId;
    }

    @Override
    public final boolean apply(Object item) {
        MediaItem mediaItem = (MediaItem)item;
        // equals is called on the stored ref id, so a null item ref id simply fails.
        return this.refId.equals(mediaItem.getRefId());
    }
}
