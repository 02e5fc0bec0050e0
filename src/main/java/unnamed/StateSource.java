/*
 * Turns a player's state-listener callbacks into an Observable. On subscribe, a listener is
 * registered that emits every reported state. Disposing the subscription removes that listener
 * again. The player comes either from the media player service or from a given service manager.
 */
package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;
import na.remote.client.mediaplayer.MediaPlayerService;

/**
 * The player's state changes, for as long as the subscription lasts.
 */
public final class StateSource implements ObservableOnSubscribe<PlayerState> {
    final MediaPlayerService service;
    final DeviceServiceManager player;

    public StateSource(MediaPlayerService service) {
        this.service = service;
        this.player = null;
    }

    /** The state changes of a screen's device, for its fragments. */
    public StateSource(DeviceServiceManager player) {
        this.service = null;
        this.player = player;
    }

    @Override
    public final void subscribe(final ObservableEmitter<PlayerState> emitter) {
        // Each constructor sets exactly one of service and player. The channel is resolved at
        // subscribe time, so every subscription uses the player current at that moment.
        final DeviceChannel remote = (service != null ? MediaPlayerService.getPlayer(service) : player).getMediaPlayer();
        final StateListener2 listener = new StateListener2() {
            @Override
            public void onState(PlayerState state) {
                emitter.onNext(state);
            }
        };
        remote.addStateListener(listener);
        // Without this cancellable, the listener would stay on the channel after disposal and keep
        // calling onNext on a disposed emitter.
        emitter.setCancellable(new Cancellable() {
            @Override
            public void cancel() {
                remote.removeStateListener(listener);
            }
        });
    }
}
