/*
 * Consumer at the end of the play stream: each state it receives goes to the service's
 * updatePlayerState, which refreshes what the notification shows.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import na.remote.client.mediaplayer.MediaPlayerService;

/**
 * Shows the playing state in the notification.
 */
public final class PlaySubscriber implements Consumer<PlayerState> {
    final MediaPlayerService service;

    public PlaySubscriber(MediaPlayerService service) {
        this.service = service;
    }

    @Override
    public final void accept(PlayerState state) {
        MediaPlayerService.updatePlayerState(service, state);
    }
}
