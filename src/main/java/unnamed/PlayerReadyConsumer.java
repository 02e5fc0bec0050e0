package unnamed;

import na.remote.client.mediaplayer.MediaPlayerActivity;
import io.reactivex.functions.Consumer;

/**
 * On subscribe, resets the seek range to 0 to 100 and enables the seek controls.
 */
final class PlayerReadyConsumer implements Consumer {
    final CastDeviceSelectListener parent;

    PlayerReadyConsumer(CastDeviceSelectListener parent) {
        this.parent = parent;
    }

    @Override
    public final void accept(final Object result) {
        MediaPlayerActivity.asMediaView(this.parent.parent.activity).setProgress(0, 100);
        MediaPlayerActivity.asPlayerView(this.parent.parent.activity).setProgressVisible(true);
    }
}
