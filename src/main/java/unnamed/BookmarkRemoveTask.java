/*
 * Removes a station's bookmarks from one group and then reports the removal by the station's
 * title. work rebuilds the same bookmark uri that adding used and deletes every stored bookmark in
 * that group that carries that uri.
 */
package unnamed;

import com.google.common.collect.FluentIterable;

final class BookmarkRemoveTask extends ProgressTask2<MediaItem, Void, MediaItem> {
    final RadioStationListFragment fragment;
    final int type;

    BookmarkRemoveTask(RadioStationListFragment fragment, TaskListener listener, int type) {
        super(listener);
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    protected final MediaItem work(MediaItem[] params) throws ServiceException {
        MediaItem item = params[0];

        ServiceUri uri = fragment.getBookmarkUri(item);

        // Every match is deleted, so duplicates all go. With no match nothing is deleted, and
        // onSuccess still shows the message.
        FluentIterable<MediaItem> bookmarks = BookmarkDao.getAllBookmarks()
                .filter(ItemFilters.byParentId(type))
                .filter(ItemFilters.byBookmarkedUri(uri.toString()));
        for (MediaItem bookmark : bookmarks) {
            BookmarkDao.deleteBookmark(bookmark.getId());
        }

        return item;
    }

    @Override
    protected final void onSuccess(MediaItem result) {
        UiMessages.showFormattedMessage(
                fragment.activity, StringRes.bookmark_removed, result.getTitle());
    }
}
