/*
 * Maps a player channel to the repeat mode it reports. The fragment is only stored; the value
 * comes from the channel.
 */
package unnamed;

import io.reactivex.functions.Function;
import na.remote.client.mediaplayer.MediaPlayerSecondaryFragment;

/**
 * The player's repeat mode.
 */
public final class RepeatSourceMapper implements Function<DeviceChannel, RepeatMode> {
    final MediaPlayerSecondaryFragment fragment;

    public RepeatSourceMapper(MediaPlayerSecondaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final RepeatMode apply(DeviceChannel player) {
        // The mode is read from the channel each time apply runs.
        return player.getRepeatMode();
    }
}
