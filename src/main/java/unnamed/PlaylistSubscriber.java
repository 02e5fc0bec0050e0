package unnamed;

import io.reactivex.functions.Consumer;
import na.remote.client.mediaplayer.MediaPlayerService;

/**
 * The queue changed its order: the notification reads the player's item again.
 */
public final class PlaylistSubscriber implements Consumer<PlaybackMode> {
    final MediaPlayerService service;

    public PlaylistSubscriber(MediaPlayerService service) {
        this.service = service;
    }

    @Override
    public final void accept(PlaybackMode mode) {
        new CurrentItemLoader(service, service).execute();
    }
}
