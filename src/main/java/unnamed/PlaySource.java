/*
 * Looks up the service's device player, tells it to resume and returns that same player, so a
 * later step in the stream can report the new state.
 */
package unnamed;

import java.util.concurrent.Callable;
import na.remote.client.mediaplayer.MediaPlayerService;

/**
 * The notification's play button while paused: resumes the player.
 */
public final class PlaySource implements Callable<DeviceChannel> {
    final MediaPlayerService service;

    public PlaySource(MediaPlayerService service) {
        this.service = service;
    }

    @Override
    public final DeviceChannel call() {
        DeviceChannel remote = MediaPlayerService.getPlayer(service).getMediaPlayer();
        remote.resume();
        return remote;
    }
}
