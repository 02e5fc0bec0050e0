/*
 * Maps each matched device event to a MediaItem: it reads the device's description through a
 * UpnpDeviceFactory and converts it with DeviceMapper.
 */
package unnamed;

import io.reactivex.functions.Function;

final class DeviceDescriber implements Function {

    final DiscoveryCallable owner;

    DeviceDescriber(final DiscoveryCallable owner0) {
        owner = owner0;
    }

    private static MediaItem describeDevice(Pair<UpnpDevice> pair) {
        UpnpDeviceFactory factory = new UpnpDeviceFactory(pair.value);
        try {
            DeviceConfig deviceinfo = factory.getDeviceInfo();
            return DeviceMapper.toMediaItem(deviceinfo);
        } finally {
            // Because this is in finally, the factory is reset even when reading the device info
            // or mapping it throws.
            factory.reset();
        }
    }


    @Override
    public final Object apply(final Object obj) {
        Pair<UpnpDevice> pair = (Pair<UpnpDevice>) obj;
        return describeDevice(pair);
    }
}
