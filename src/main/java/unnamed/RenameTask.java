/*
 * Renames one remote entry in the fragment's file browser, keeping it under the URI that
 * getParentUri returns, and reloads the list from scratch on success.
 */
package unnamed;

import android.net.Uri;

    final class RenameTask extends ProgressTask2 {
        final RenameClickListener listener;

        RenameTask(RenameClickListener listener, TaskListener taskListener) {
            super(taskListener);
            this.listener = listener;
        }

        @Override
        protected final void onSuccess(Object result) {
            listener.fragment.restartLoading();
        }

        @Override
        protected final Object work(Object[] params) {
            // params must be ordered as the PageItem first and the new name second, matching
            // RenameClickListener's call.
            PageItem localItem = (PageItem) params[0];
            String label = (String) params[1];
            // appendPath encodes the typed name as a single segment, so a '/' in the name is
            // escaped rather than adding another path level.
            String newPath = UriUtils.getParentUri(Uri.parse(localItem.sourcePath))
                .buildUpon().appendPath(label).toString();
            listener.fragment.getManager().getFileBrowser().rename(localItem.sourcePath, newPath);
            return localItem;
        }
    }
