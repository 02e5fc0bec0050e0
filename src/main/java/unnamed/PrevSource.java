/*
 * Each run looks up the service's device player and calls previous on it; nothing is returned, so
 * the caller learns only of completion or error.
 */
package unnamed;

import io.reactivex.functions.Action;
import na.remote.client.mediaplayer.MediaPlayerService;

/**
 * The notification's previous button.
 */
public final class PrevSource implements Action {
    final MediaPlayerService service;

    public PrevSource(MediaPlayerService service) {
        this.service = service;
    }

    @Override
    public final void run() {
        MediaPlayerService.getPlayer(service).getMediaPlayer().previous();
    }
}
