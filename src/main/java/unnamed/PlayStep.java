/*
 * Turns the player handed on by the resume call into one PLAYING state; the state is fixed rather
 * than read back from the device, so it shows what was asked.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import na.remote.client.mediaplayer.MediaPlayerService;

/**
 * After a resume the player is playing.
 */
public final class PlayStep implements Function<DeviceChannel, ObservableSource<PlayerState>> {
    final MediaPlayerService service;

    public PlayStep(MediaPlayerService service) {
        this.service = service;
    }

    @Override
    public final ObservableSource<PlayerState> apply(DeviceChannel remote) {
        return Observable.just(PlayerState.PLAYING);
    }
}
