/*
 * Opening path for playlist files. It loads the item's full details from the fragment's file
 * browser in work(), then passes the detailed item to the activity's playPlaylist in onSuccess.
 */
package unnamed;

    final class ClickItemTask extends ProgressTask2 {
        final FileBrowserFragment fragment;

        ClickItemTask(FileBrowserFragment fragment, TaskListener taskListener) {
            super(taskListener);
            this.fragment = fragment;
        }

        @Override
        protected final void onSuccess(Object result) {
            MediaItem localItem = (MediaItem) result;
            fragment.activity.playPlaylist(localItem);
        }

        @Override
        protected final Object work(Object[] params) {
            // Only the first element of params is used. FileBrowserFragment.openItem always passes
            // a one-element array.
            MediaItem sourceItem = ((MediaItem[])params)[0];
            return MediaItemUtils.withDetails(sourceItem, fragment.getManager().getFileBrowser());
        }
    }
