/*
 * Forwards each described media item to the owning discovery's UpnpService as a DEVICE_ADDED
 * search event; it is the last consumer in DiscoveryCallable's pipeline.
 */
package unnamed;

import io.reactivex.functions.Consumer;

final class DeviceAnnouncer implements Consumer {
    final DiscoveryCallable discovery;

    DeviceAnnouncer(final DiscoveryCallable discovery0) {
        discovery = discovery0;
    }

    @Override
    public final void accept(final Object obj) {
        final MediaItem mediaItem = (MediaItem) obj;
        discovery.service.sendEvent(SearchAction.DEVICE_ADDED, mediaItem);
    }
}
