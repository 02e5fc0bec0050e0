/*
 * Rebuilds an InternetService's channel set. It removes every current device, then adds one
 * SHOUTcast channel and one Yandex Disk channel.
 */
package unnamed;

import java.util.concurrent.Callable;
import com.google.common.collect.ImmutableList;

final class ChannelLoader implements Callable {
    final InternetService owner;

    ChannelLoader(InternetService deviceDiscoveryService) {
        owner = deviceDiscoveryService;
    }

    @Override
    public final Object call() {
        // Iterates a copy, so removeDevice never alters the collection being walked.
        for (DeviceBinding device : ImmutableList.copyOf(owner.devices)) {
            owner.removeDevice(device);
        }

        owner.addDevice(new ShoutcastChannel());
        owner.addDevice(new YandexDiskChannel());

        return ThreadPolicy.Default;
    }
}
