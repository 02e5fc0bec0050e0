package unnamed;

import java.util.concurrent.Callable;
import na.remote.client.mediaplayer.MediaPlayerService;

/**
 * The notification's play button while stopped: starts the player and reads its state.
 */
public final class StartSource implements Callable<PlayerState> {
    final MediaPlayerService service;

    public StartSource(MediaPlayerService service) {
        this.service = service;
    }

    @Override
    public final PlayerState call() {
        DeviceChannel remote = MediaPlayerService.getPlayer(service).getMediaPlayer();
        remote.resume();
        return remote.getState();
    }
}
