/*
 * Loads full details for one media item from the fragment's file browser in work(). onSuccess then
 * hands the detailed item and the fragment's activity to MainBaseActivity.openMediaItem.
 */
package unnamed;

    final class OpenMediaTask extends ProgressTask2 {
        final FileBrowserFragment fragment;

        OpenMediaTask(FileBrowserFragment fragment, TaskListener taskListener) {
            super(taskListener);
            this.fragment = fragment;
        }

        @Override
        protected final void onSuccess(Object result) {
            MediaItem localItem = (MediaItem) result;
            MainBaseActivity.openMediaItem(fragment.activity, localItem);
        }

        @Override
        protected final Object work(Object[] params) {
            // Only the first element of params is read. Callers pass a one-element array.
            MediaItem sourceItem = ((MediaItem[]) params)[0];
            return MediaItemUtils.withDetails(sourceItem, fragment.getManager().getFileBrowser());
        }
    }
