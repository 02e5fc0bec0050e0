/*
 * Guava predicate that keeps media items whose bookmarked object URI equals the given string.
 */
package unnamed;

import com.google.common.base.Predicate;

final class BookmarkFilter
implements Predicate {
    final String bookmarkUri;

    BookmarkFilter(String bookmarkUri) {
        this.bookmarkUri = bookmarkUri;
    }

    @Override
    public final boolean apply(Object item) {
        MediaItem mediaItem = (MediaItem)item;
        // equals is called on the stored URI, so that URI must be non-null, while a null item URI
        // simply fails the match.
        return this.bookmarkUri.equals(mediaItem.getBookmarkedObjectUri());
    }
}
