/*
 * Stores a new bookmark under its parent id and returns it wrapped in an Observable. For dock
 * items it also registers the bookmarked object's URI with the registry endpoint found for that
 * URI; the registry is the value produced by NewBookmarkCallable.
 */
package unnamed;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

final class SaveBookmarkFunction implements Function {

    final MediaItem bookmark;

    SaveBookmarkFunction(final MediaItem bookmark) {
        this.bookmark = bookmark;
    }

    @Override
    public final Object apply(final Object object) {
        final DeviceRegistry registry = (DeviceRegistry) object;
        BookmarkDao.insertBookmark(bookmark.getParentId(), bookmark);
        if (BookmarkIcons.isDockItem(bookmark)) {
            final ServiceUri su = ServiceUri.parse(bookmark.getBookmarkedObjectUri());
            registry.findEndpoint(su).registerDevice(su.toString());
        }
        return Observable.just(bookmark);
    }
}
