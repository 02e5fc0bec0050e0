/*
 * Cancel button of the unsupported-format dialog: it only closes the dialog, so the listener is
 * not told of any device.
 */
package unnamed;

import android.content.DialogInterface;

final class DismissClickListener implements DialogInterface.OnClickListener {

     final MimeTypeCheckTask owner;

    DismissClickListener(MimeTypeCheckTask owner) {
        this.owner = owner;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
