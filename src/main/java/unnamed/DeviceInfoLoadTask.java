/*
 * Fetches a device's config through DeviceServiceManager for a list row whose snapshot has none
 * yet. onSuccess stores the config on the shared snapshot and calls bindDevice again, which then
 * fills in the name, description and icon.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

final class DeviceInfoLoadTask extends BundleTask {

     final DeviceListAdapter adapter;
     final DeviceSnapshot deviceSnapshot;
     final View convertView;

    DeviceInfoLoadTask(DeviceListAdapter adapter, TaskCallback callback, DeviceSnapshot deviceSnapshot,
                              View convertView) {
        super(callback);

        this.adapter = adapter;
        this.deviceSnapshot = deviceSnapshot;
        this.convertView = convertView;
    }

    private DeviceConfig loadDeviceInfo() {
        DeviceServiceManager instance = new DeviceServiceManager(deviceSnapshot.deviceId);

        try {
            return instance.getDeviceInterface().getDeviceInfo();
        }
        finally {
            // The manager is reset whether or not the fetch succeeds.
            instance.reset();
        }
    }

    @Override protected void onSuccess(Object resultObj) {
        DeviceConfig result = (DeviceConfig) resultObj;

        // Once the config is stored on the snapshot, later bindDevice calls for this device show
        // it at once instead of starting another load.
        deviceSnapshot.config = result;
        adapter.bindDevice(deviceSnapshot, convertView);
    }

    @Override protected Object loadInBackground(Bundle args) {
        DeviceConfig loadDeviceInfo = loadDeviceInfo();
        return loadDeviceInfo;
    }


}
