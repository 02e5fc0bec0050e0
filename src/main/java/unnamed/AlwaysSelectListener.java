/*
 * Always button of the device dialog: with a device selected, it turns the show-dialog preference
 * off so that onDevicesFound can later pick the device matching the stored output URI without
 * asking, then closes the dialog and passes the device to onDeviceChosen. With nothing selected it
 * does nothing.
 */
package unnamed;

import android.content.DialogInterface;

final class AlwaysSelectListener implements DialogInterface.OnClickListener {

     final DeviceChooser owner;
     final DeviceListAdapter adapter;

    AlwaysSelectListener(DeviceChooser owner, DeviceListAdapter adapter) {
        this.owner = owner;
        this.adapter = adapter;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        final DeviceSnapshot selectedDevice = adapter.getSelectedDevice();
        if (selectedDevice != null) {
            (new UserPreferences()).setShowDeviceSelectionDialog(false);

            dialog.dismiss();
            owner.onDeviceChosen(selectedDevice);
        }
    }

}
