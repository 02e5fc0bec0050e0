/*
 * Adds a station bookmark to the given group and then shows a message naming it. work inserts the
 * item under the group number with the uri that the fragment builds for it and returns the item it
 * was given. onSuccess puts the title of its result into the bookmark_added message.
 */
package unnamed;

final class BookmarkAddTask extends ProgressTask2<MediaItem, Void, MediaItem> {
    final RadioStationListFragment fragment;
    final int type;

    BookmarkAddTask(RadioStationListFragment fragment, TaskListener listener, int type) {
        super(listener);
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    protected final MediaItem work(MediaItem[] params) throws ServiceException {
        MediaItem item = params[0];

        BookmarkDao.insertForGroup(type, item, fragment.getBookmarkUri(item));

        return item;
    }

    @Override
    protected final void onSuccess(MediaItem result) {
        UiMessages.showFormattedMessage(
                fragment.activity, StringRes.bookmark_added, result.getTitle());
    }
}
