/*
 * Rx consumer that, on each value it receives, resets the owning discovery's progress to 0 of 100
 * to mark a search as started.
 */
package unnamed;

import io.reactivex.functions.Consumer;

final class DiscoveryStartListener implements Consumer {

    final BaseDeviceDiscovery owner;

    DiscoveryStartListener(BaseDeviceDiscovery owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object target0) {
        new StringBuilder().append(owner.serviceName).append(" discovery started.");
        owner.sendProgress(0, 100);
    }
}
