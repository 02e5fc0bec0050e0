/*
 * Reads the player's state in loadInBackground from the fragment's device manager. A success hands
 * the state to the fragment's onPlayerStateChanged, and any exception goes to the fragment's
 * shared load-error handler, the same one the position loader uses.
 */
package unnamed;

import android.os.Bundle;

/**
 * Loads the player's state (loader 1 of PlayerControlsFragment) and hands it to the fragment.
 */
final class PlaybackStateLoadTask extends BundleTask<PlayerState> {
    final PlayerControlsFragment fragment;

    PlaybackStateLoadTask(PlayerControlsFragment fragment, TaskCallback callback) {
        super(callback);
        this.fragment = fragment;
    }

    @Override
    protected final void onError(Exception e) {
        PlayerControlsFragment.handleLoadError(fragment, e);
    }

    @Override
    protected final void onSuccess(PlayerState state) {
        fragment.onPlayerStateChanged(state);
    }

    @Override
    protected final PlayerState loadInBackground(Bundle args) {
        return fragment.getDeviceManager().getMediaPlayer().getState();
    }
}
