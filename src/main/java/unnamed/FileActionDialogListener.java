/*
 * This is the "just once" button of the file-action chooser. It records the chosen index only
 * through setLastClickAction and runs that action, leaving the stored default click action
 * unchanged.
 */
package unnamed;

import android.content.DialogInterface;

    final class FileActionDialogListener implements DialogInterface.OnClickListener {
        final FileBrowserFragment fragment;
        final MediaItem mediaItem;

        FileActionDialogListener(FileBrowserFragment fragment, MediaItem mediaItem) {
            this.fragment = fragment;
            this.mediaItem = mediaItem;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            new UserPreferences().setLastClickAction(which);
            fragment.runClickAction(mediaItem, which);
        }
    }
