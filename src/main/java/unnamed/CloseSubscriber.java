package unnamed;

import io.reactivex.functions.Consumer;
import na.remote.client.mediaplayer.MediaPlayerService;

/**
 * The player could not be stopped: the service closes all the same.
 */
public final class CloseSubscriber implements Consumer<Throwable> {
    final MediaPlayerService service;

    public CloseSubscriber(MediaPlayerService service) {
        this.service = service;
    }

    @Override
    public final void accept(Throwable e) {
        MediaPlayerService.shutdownService(service);
    }
}
