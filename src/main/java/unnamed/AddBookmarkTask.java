/*
 * Loads full details for one media item in the background and stores it as a bookmark under group
 * 2, together with the URI from buildServiceUri. On success it shows a message built from
 * bookmark_added and the item's title.
 */
package unnamed;

    final class AddBookmarkTask extends ProgressTask2 {
        final FileBrowserFragment fragment;

        AddBookmarkTask(FileBrowserFragment fragment, TaskListener taskListener) {
            super(taskListener);
            this.fragment = fragment;
        }

        @Override
        protected final void onSuccess(Object result) {
            MediaItem localItem = (MediaItem) result;
            UiMessages.showFormattedMessage(fragment.activity, Integer.valueOf(StringRes.bookmark_added), localItem.getTitle());
        }

        @Override
        protected final Object work(Object[] params) {
            MediaItem sourceItem = MediaItemUtils.withDetails(
                ((MediaItem[]) params)[0], fragment.getManager().getFileBrowser());
            // RemoveBookmarkTask deletes by parent id 2 and the string form of this same URI, so
            // the group number and the URI format must change in both tasks together.
            BookmarkDao.insertForGroup(2, sourceItem, fragment.buildServiceUri(sourceItem));
            return sourceItem;
        }
    }
