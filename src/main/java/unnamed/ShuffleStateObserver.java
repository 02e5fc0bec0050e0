/*
 * Copies a playback mode reported by the player onto the fragment's shuffle check box.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import na.remote.client.mediaplayer.MediaPlayerSecondaryFragment;

/**
 * Checks the shuffle check box when the player shuffles.
 */
public final class ShuffleStateObserver implements Consumer<PlaybackMode> {
    final MediaPlayerSecondaryFragment fragment;

    public ShuffleStateObserver(MediaPlayerSecondaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(PlaybackMode mode) {
        // Only SHUFFLE checks the box. DEFAULT and any other playback mode leave it unchecked.
        MediaPlayerSecondaryFragment.getShuffleCheckBox(fragment).setChecked(mode == PlaybackMode.SHUFFLE);
    }
}
