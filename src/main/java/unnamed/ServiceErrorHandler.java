/*
 * Passes each Throwable given to this consumer to the service's static showError, so the service
 * reports such failures instead of having them thrown.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import na.remote.client.mediaplayer.MediaPlayerService;

/**
 * Shows a failed player call in the notification.
 */
public final class ServiceErrorHandler implements Consumer<Throwable> {
    final MediaPlayerService service;

    public ServiceErrorHandler(MediaPlayerService service) {
        this.service = service;
    }

    @Override
    public final void accept(Throwable e) {
        MediaPlayerService.showError(service, e);
    }
}
