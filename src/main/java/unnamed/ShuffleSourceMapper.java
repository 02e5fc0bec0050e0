/*
 * Maps a player channel to the playback mode it reports, which tells whether it shuffles. The
 * fragment is only stored.
 */
package unnamed;

import io.reactivex.functions.Function;
import na.remote.client.mediaplayer.MediaPlayerSecondaryFragment;

/**
 * The player's playback (shuffle) mode.
 */
public final class ShuffleSourceMapper implements Function<DeviceChannel, PlaybackMode> {
    final MediaPlayerSecondaryFragment fragment;

    public ShuffleSourceMapper(MediaPlayerSecondaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final PlaybackMode apply(DeviceChannel player) {
        // The mode is read from the channel each time apply runs.
        return player.getPlaybackMode();
    }
}
