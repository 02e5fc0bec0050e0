/*
 * Passes each state from a state stream to MediaPlayerService.updatePlayerState. This is the same
 * call StartSubscriber makes for the state read at start.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import na.remote.client.mediaplayer.MediaPlayerService;

/**
 * Shows each new player state in the notification.
 */
public final class StateSubscriber implements Consumer<PlayerState> {
    final MediaPlayerService service;

    public StateSubscriber(MediaPlayerService service) {
        this.service = service;
    }

    @Override
    public final void accept(PlayerState state) {
        MediaPlayerService.updatePlayerState(service, state);
    }
}
