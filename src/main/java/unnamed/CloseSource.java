/*
 * Rx Action for the notification's close button; each run looks up the service's player through
 * MediaPlayerService.getPlayer and stops its media player.
 */
package unnamed;

import io.reactivex.functions.Action;
import na.remote.client.mediaplayer.MediaPlayerService;

/**
 * The notification's close button: stops the player.
 */
public final class CloseSource implements Action {
    final MediaPlayerService service;

    public CloseSource(MediaPlayerService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        MediaPlayerService.getPlayer(service).getMediaPlayer().stop();
    }
}
