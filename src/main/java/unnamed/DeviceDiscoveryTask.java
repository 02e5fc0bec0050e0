/*
 * Builds the device list for the chooser by taking a snapshot of each registered device except the
 * chooser's current one. It keeps only snapshots that have at least one media-player entry, then
 * passes the list to DeviceChooser.onDevicesFound.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

final class DeviceDiscoveryTask extends ProgressTask2 {

     final DeviceChooser owner;

    DeviceDiscoveryTask(DeviceChooser owner, TaskListener listener) {
        super(listener);

        this.owner = owner;
    }

    private List<DeviceSnapshot> discoverDevices() {
        DeviceRegistry registry = new DeviceRegistry();

        try {
            List<DeviceSnapshot> availableDevices = new LinkedList<>();

            for (int deviceId : registry.getDeviceList().getDeviceIds()) {
                if (owner.currentDeviceId != deviceId) {
                    DeviceServiceManager instance = new DeviceServiceManager(deviceId);
                    try {
                        DeviceSnapshot deviceSnapshot = instance.buildSnapshot(InterfaceType.MEDIAPLAYER);
                        //Only show devices that offer a media player
                        if (!deviceSnapshot.entries.isEmpty()) {
                            availableDevices.add(deviceSnapshot);
                        }
                    }
                    finally {
                        // Each manager is reset even if building its snapshot throws, and the
                        // registry is reset the same way when the loop ends or fails.
                        instance.reset();
                    }
                }
            }

            return availableDevices;
        }
        finally {
            registry.reset();
        }
    }

    @Override protected void onSuccess(Object resultObj) {
        // The cast relies on work returning the list from discoverDevices.
        List<DeviceSnapshot> result = (List<DeviceSnapshot>) resultObj;
        owner.onDevicesFound(result);
    }

    @Override protected Object work(Object[] params) {
        return discoverDevices();
    }


}
