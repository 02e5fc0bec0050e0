/*
 * Deletes every stored bookmark that matches one item, then shows a message built from
 * bookmark_removed and the item's title.
 */
package unnamed;

    final class RemoveBookmarkTask extends ProgressTask2 {
        final FileBrowserFragment fragment;

        RemoveBookmarkTask(FileBrowserFragment fragment, TaskListener taskListener) {
            super(taskListener);
            this.fragment = fragment;
        }

        @Override
        protected final void onSuccess(Object result) {
            MediaItem localItem = (MediaItem) result;
            UiMessages.showFormattedMessage(fragment.activity, Integer.valueOf(StringRes.bookmark_removed), localItem.getTitle());
        }

        @Override
        protected final Object work(Object[] params) {
            MediaItem sourceItem =  ((MediaItem[]) params)[0];
            // This must be built exactly as in AddBookmarkTask, because matching compares the
            // string form of this URI.
            ServiceUri serviceUri = fragment.buildServiceUri(sourceItem);

            // Only bookmarks under parent id 2 whose bookmarked URI equals this string are
            // deleted. When none match, nothing is deleted and the task still returns the item.
            for (MediaItem item : BookmarkDao.getAllBookmarks()
                .filter(ItemFilters.byParentId(2))
                .filter(ItemFilters.byBookmarkedUri(serviceUri.toString()))) {
                BookmarkDao.deleteBookmark(item.getId());
            }

            return sourceItem;
        }
    }
