/*
 * Copies a repeat mode reported by the player onto the fragment's repeat check box.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import na.remote.client.mediaplayer.MediaPlayerSecondaryFragment;

/**
 * Checks the repeat check box when the player repeats.
 */
public final class RepeatStateObserver implements Consumer<RepeatMode> {
    final MediaPlayerSecondaryFragment fragment;

    public RepeatStateObserver(MediaPlayerSecondaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(RepeatMode mode) {
        // Only REPEAT_ALL checks the box. REPEAT_NONE and every other mode leave it unchecked.
        MediaPlayerSecondaryFragment.getRepeatCheckBox(fragment).setChecked(mode == RepeatMode.REPEAT_ALL);
    }
}
