/*
 * Turns the player handed on by the pause call into one PAUSED state; the state is fixed rather
 * than read back from the device, so it shows what was asked.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import na.remote.client.mediaplayer.MediaPlayerService;

/**
 * After a pause the player is paused.
 */
public final class PauseStep implements Function<DeviceChannel, ObservableSource<PlayerState>> {
    final MediaPlayerService service;

    public PauseStep(MediaPlayerService service) {
        this.service = service;
    }

    @Override
    public final ObservableSource<PlayerState> apply(DeviceChannel remote) {
        return Observable.just(PlayerState.PAUSED);
    }
}
