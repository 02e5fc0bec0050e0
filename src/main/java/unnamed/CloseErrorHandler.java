package unnamed;

import io.reactivex.functions.Action;
import na.remote.client.mediaplayer.MediaPlayerService;

/**
 * The player is stopped: the service and its notification close.
 */
public final class CloseErrorHandler implements Action {
    final MediaPlayerService service;

    public CloseErrorHandler(MediaPlayerService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        MediaPlayerService.shutdownService(service);
    }
}
