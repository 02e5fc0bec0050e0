/*
 * Static factories for Guava predicates over MediaItem that match by parent id, bookmarked URI or
 * media type.
 */
package unnamed;

import com.google.common.base.Predicate;

public final class ItemFilters {
    public static Predicate<MediaItem> byParentId(int parentId) {
        return new ParentIdFilter(parentId);
    }

    public static Predicate<MediaItem> byBookmarkedUri(String bookmarkUri) {
        return new BookmarkFilter(bookmarkUri);
    }

    /**
     * Passing no types gives a predicate that accepts every item.
     */
    public static Predicate<? super MediaItem> byMediaType(MediaType ... mediaTypes) {
        return new MediaTypeFilter(mediaTypes);
    }
}
