/*
 * Reads the player's position from the fragment's device manager in loadInBackground. On success
 * it moves the seek bar and the position text; errors go to the fragment's load-error handler.
 */
package unnamed;

import android.os.Bundle;

/**
 * Loads the play position (loader 3 of PlayerControlsFragment): the seek bar's progress in seconds
 * and the position text.
 */
final class PositionLoadTask extends BundleTask<PositionInfo> {
    final PlayerControlsFragment fragment;

    PositionLoadTask(PlayerControlsFragment fragment, TaskCallback callback) {
        super(callback);
        this.fragment = fragment;
    }

    @Override
    protected final void onError(Exception e) {
        PlayerControlsFragment.handleLoadError(fragment, e);
    }

    @Override
    protected final void onSuccess(PositionInfo info) {
        // The position is in milliseconds and the seek bar counts seconds: 125700 ms becomes
        // progress 125 after integer division.
        fragment.seekBar.setProgress((int) (info.getPosition() / 1000));
        fragment.positionText.setText(TimeUtils.formatDuration(info.getPosition()));
    }

    @Override
    protected final PositionInfo loadInBackground(Bundle args) {
        return fragment.getDeviceManager().getMediaPlayer().getPosition();
    }
}
