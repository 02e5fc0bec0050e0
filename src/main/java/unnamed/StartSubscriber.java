/*
 * Hands the state read right after the player is started to MediaPlayerService.updatePlayerState.
 * StateSubscriber makes the same call for each later state change.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import na.remote.client.mediaplayer.MediaPlayerService;

/**
 * Shows the state the player started in.
 */
public final class StartSubscriber implements Consumer<PlayerState> {
    final MediaPlayerService service;

    public StartSubscriber(MediaPlayerService service) {
        this.service = service;
    }

    @Override
    public final void accept(PlayerState state) {
        MediaPlayerService.updatePlayerState(service, state);
    }
}
