/*
 * Search body for Android discovery. It replaces whatever devices are registered with a single
 * channel for this phone, identified by its Android id, and returns the default thread policy.
 */
package unnamed;

import java.util.concurrent.Callable;
import com.google.common.collect.ImmutableList;

final class DiscoveryTask implements Callable<ThreadPolicy> {

    final AndroidDeviceDiscovery discovery;

    DiscoveryTask(AndroidDeviceDiscovery discovery) {
        this.discovery = discovery;
    }

    @Override
    public final ThreadPolicy call() {
        // Iterates over a copy because removeDevice changes discovery.devices during the loop.
        for (AndroidDeviceChannel c : ImmutableList.copyOf(discovery.devices)) {
            discovery.removeDevice(c);
        }
        String androidId = DeviceIdProvider.getAndroidId();
        discovery.addDevice(new AndroidDeviceChannel(androidId, DeviceInfo.getModel(), DeviceInfo.getManufacturer(), discovery.getNetworkInfo().getSupportedServiceTypesList()));
        return ThreadPolicy.Default;
    }
}
