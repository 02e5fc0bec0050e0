/*
 * Looks up the service's device player, sends it a pause and returns that same player, so a later
 * step in the stream can report the new state.
 */
package unnamed;

import java.util.concurrent.Callable;
import na.remote.client.mediaplayer.MediaPlayerService;

/**
 * The notification's pause button: pauses the player.
 */
public final class PauseSource implements Callable<DeviceChannel> {
    final MediaPlayerService service;

    public PauseSource(MediaPlayerService service) {
        this.service = service;
    }

    @Override
    public final DeviceChannel call() {
        DeviceChannel remote = MediaPlayerService.getPlayer(service).getMediaPlayer();
        remote.pause();
        return remote;
    }
}
