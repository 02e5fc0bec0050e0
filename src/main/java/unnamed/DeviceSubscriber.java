package unnamed;

import io.reactivex.functions.Consumer;
import na.remote.client.mediaplayer.MediaPlayerService;

/**
 * Shows the device's name under the title until an item is shown.
 */
public final class DeviceSubscriber implements Consumer<String> {
    final MediaPlayerService service;

    public DeviceSubscriber(MediaPlayerService service) {
        this.service = service;
    }

    @Override
    public final void accept(String name) {
        if (MediaPlayerService.getCurrentItem(service) == null) {
            MediaPlayerService.setSubtitle(service, name);
            MediaPlayerService.refreshNotificationOf(service);
        }
    }
}
