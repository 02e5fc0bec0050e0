/*
 * Notification action that moves the service's current player to its next item, reaching the
 * player through MediaPlayerService's static getPlayer.
 */
package unnamed;

import io.reactivex.functions.Action;
import na.remote.client.mediaplayer.MediaPlayerService;

/**
 * The notification's next button.
 */
public final class NextSource implements Action {
    final MediaPlayerService service;

    public NextSource(MediaPlayerService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        MediaPlayerService.getPlayer(service).getMediaPlayer().next();
    }
}
