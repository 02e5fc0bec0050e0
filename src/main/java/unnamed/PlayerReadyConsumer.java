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
        MediaPlayerActivity.getSeekProgress(this.parent.parent.activity).setRange(0, 100);
        MediaPlayerActivity.getSeekControls(this.parent.parent.activity).setEnabled(true);
    }
}
