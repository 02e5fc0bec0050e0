/*
 * Returns the device player of the activity the fragment gives for the shuffle check box; that
 * activity must be a BaseDeviceActivity, or the cast throws ClassCastException.
 */
package unnamed;

import java.util.concurrent.Callable;
import na.remote.client.mediaplayer.MediaPlayerSecondaryFragment;

/**
 * The device's player, for the shuffle check box.
 */
public final class PlayerControllerCallable implements Callable<DeviceChannel> {
    final MediaPlayerSecondaryFragment fragment;

    public PlayerControllerCallable(MediaPlayerSecondaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final DeviceChannel call() {
        return ((BaseDeviceActivity) MediaPlayerSecondaryFragment.getPlayerForShuffle(fragment)).getService().getMediaPlayer();
    }
}
