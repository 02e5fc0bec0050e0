/*
 * For each subscriber it gets the service's device player and registers a listener that passes
 * every playback mode change to the emitter. Emission goes on until dispose; nothing here
 * completes the stream.
 */
package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;
import na.remote.client.mediaplayer.MediaPlayerService;

/**
 * The player's playback (shuffle) mode changes, which reorder the queue, for as long as the
 * subscription lasts.
 */
public final class PlaylistSource implements ObservableOnSubscribe<PlaybackMode> {
    final MediaPlayerService service;

    public PlaylistSource(MediaPlayerService service) {
        this.service = service;
    }

    @Override
    public final void subscribe(final ObservableEmitter<PlaybackMode> emitter) {
        final DeviceChannel remote = MediaPlayerService.getPlayer(service).getMediaPlayer();
        final FilterListener listener = new FilterListener() {
            @Override
            public void onFilter(PlaybackMode mode) {
                emitter.onNext(mode);
            }
        };
        remote.addPlaybackModeListener(listener);
        // The cancellable removes this same listener on dispose, so a dropped subscription leaves
        // no listener on the player.
        emitter.setCancellable(new Cancellable() {
            @Override
            public void cancel() {
                remote.removePlaybackModeListener(listener);
            }
        });
    }
}
