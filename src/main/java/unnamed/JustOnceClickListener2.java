/*
 * Just once button of the unsupported-format dialog: it notifies the chooser's listener of the
 * device anyway and leaves the format-check preference unchanged.
 */
package unnamed;

import android.content.DialogInterface;

final class JustOnceClickListener2
    implements DialogInterface.OnClickListener {

     final MimeTypeCheckTask owner;

    JustOnceClickListener2(MimeTypeCheckTask owner) {
        this.owner = owner;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        owner.owner.listener.onDeviceSelected(owner.deviceId);
    }

}
