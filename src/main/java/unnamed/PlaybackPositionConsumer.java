package unnamed;

import na.remote.client.mediaplayer.MediaPlayerActivity;

final class PlaybackPositionConsumer implements Callback {
    final CastDeviceSelectListener parent;

    PlaybackPositionConsumer(CastDeviceSelectListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onResult(final Object result) {
        ProgressStep step = (ProgressStep) result;
        // Each step advances the cast progress. index counts from 1, so the last step equals
        // total.
        MediaPlayerActivity.getCastProgress(this.parent.parent.activity).setRange(step.index, step.total);
    }
}
