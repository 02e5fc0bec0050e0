/*
 * Just once button of the device dialog: with a device selected, it sets the show-dialog
 * preference to true so later discoveries ask again, closes the dialog and hands the device to
 * onDeviceChosen. With nothing selected it does nothing.
 */
package unnamed;

import android.content.DialogInterface;

final class JustOnceSelectListener implements DialogInterface.OnClickListener {

     final DeviceChooser owner;
     final DeviceListAdapter adapter;

    JustOnceSelectListener(DeviceChooser owner, DeviceListAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        final DeviceSnapshot selectedDevice = adapter.getSelectedDevice();
        if (selectedDevice != null) {
            (new UserPreferences()).setShowDeviceSelectionDialog(true);

            dialog.dismiss();
            owner.onDeviceChosen(selectedDevice);
        }
    }

}
