/*
 * Device chooser that shows either a no-devices dialog or a device list. It reports the tapped
 * device's id to the listener and preselects nothing.
 */
package unnamed;

import android.support.v7.app.AlertDialog;

import java.util.List;

public final class SelectionDialog extends DeviceChooser {
	/**
	 * The fourth argument to super is always false, whatever isDefaultRoomMode holds.
	 */
	public SelectionDialog(Integer titleId, int iconId, Integer currentDeviceId, boolean isDefaultRoomMode, MediaItem clickedItem) {
		super(titleId, iconId, currentDeviceId, false, clickedItem);
	}

	
	@Override
	protected final void preselectDevice(DeviceListAdapter adapter) {
	}

	@Override
	protected final void onDevicesFound(List<DeviceSnapshot> devices) {
		// An empty device list shows the no-devices dialog instead of an empty chooser.
		if (devices.size() <= 0) {
			showNoDevicesDialog();
		}
		else {
			showDeviceDialog(devices);
		}
	}

	@Override
	protected final boolean onGroupClicked(final int groupPosition, DeviceListAdapter adapter, AlertDialog alert) {
		// The dialog is dismissed before the listener runs. Returning true marks the group click
		// as handled.
		alert.dismiss();
		
		listener.onDeviceSelected(adapter.getDevice(groupPosition).deviceId);
		
		return true;
	}
}
