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

    public StateSource(MediaPlayerService service) {
        this.service = service;
    }

    @Override
    public final void subscribe(final ObservableEmitter<PlayerState> emitter) {
        final DeviceChannel remote = MediaPlayerService.getPlayer(service).getRemote();
        final StateListener2 listener = new StateListener2() {
            @Override
            public void onState(PlayerState state) {
                emitter.onNext(state);
            }
        };
        remote.addStateListener(listener);
        emitter.setCancellable(new Cancellable() {
            @Override
            public void cancel() {
                remote.removeStateListener(listener);
            }
        });
    }
}
