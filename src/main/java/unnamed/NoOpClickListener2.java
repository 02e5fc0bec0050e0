/*
 * OK button of the no-devices dialog: the empty handler leaves the button with only the dialog's
 * default behavior.
 */
package unnamed;

import android.content.DialogInterface;

final class NoOpClickListener2 implements DialogInterface.OnClickListener {

     final DeviceChooser owner;

    NoOpClickListener2(DeviceChooser owner) {
        this.owner = owner;
    }

    @Override public void onClick(DialogInterface dialog, int which) {

    }

}
