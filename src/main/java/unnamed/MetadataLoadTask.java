package unnamed;

import android.os.Bundle;

/**
 * Loads the playing item's duration (loader 2 of PlayerControlsFragment): the seek bar's maximum
 * in seconds and the duration text.
 */
final class MetadataLoadTask extends BundleTask<PositionInfo> {
    final PlayerControlsFragment fragment;

    MetadataLoadTask(PlayerControlsFragment fragment, TaskCallback callback) {
        super(callback);
        this.fragment = fragment;
    }

    @Override
    protected final void onError(Exception e) {
        PlayerControlsFragment.handleLoadError(fragment, e);
    }

    @Override
    protected final void onSuccess(PositionInfo info) {
        fragment.seekBar.setMax((int) (info.getDuration() / 1000));
        fragment.durationText.setText(TimeUtils.formatDuration(info.getDuration()));
    }

    @Override
    protected final PositionInfo loadInBackground(Bundle args) {
        return fragment.getDeviceManager().getMediaPlayer().getPosition();
    }
}
