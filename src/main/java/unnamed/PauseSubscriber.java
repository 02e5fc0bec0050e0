/*
 * Consumer at the end of the pause stream: each state it receives goes to the service's
 * updatePlayerState, which refreshes what the notification shows.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import na.remote.client.mediaplayer.MediaPlayerService;

/**
 * Shows the paused state in the notification.
 */
public final class PauseSubscriber implements Consumer<PlayerState> {
    final MediaPlayerService service;

    public PauseSubscriber(MediaPlayerService service) {
        this.service = service;
    }

    @Override
    public final void accept(PlayerState state) {
        MediaPlayerService.updatePlayerState(service, state);
    }
}
