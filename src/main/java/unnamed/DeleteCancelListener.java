package unnamed;

import android.content.DialogInterface;

/**
 * No in the delete confirmation: the dialog closes and nothing is deleted.
 */
final class DeleteCancelListener implements DialogInterface.OnClickListener {
    final FileBrowserFragment fragment;

    DeleteCancelListener(FileBrowserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
