package unnamed;

import android.content.DialogInterface;

/**
 * Cancel in the rename dialog: the dialog closes and the name stays.
 */
final class RenameCancelListener implements DialogInterface.OnClickListener {
    final FileBrowserFragment fragment;

    RenameCancelListener(FileBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
