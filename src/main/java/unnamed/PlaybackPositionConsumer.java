/*
 * Receives each ProgressStep of the cast transfer on the main thread and shows it on the
 * activity's progress bar as index out of total.
 */
package unnamed;

import na.remote.client.mediaplayer.MediaPlayerActivity;
import io.reactivex.functions.Consumer;

final class PlaybackPositionConsumer implements Consumer {
    final CastDeviceSelectListener parent;

    PlaybackPositionConsumer(CastDeviceSelectListener parent) {
        this.parent = parent;
    }

    @Override
    public final void accept(final Object result) {
        ProgressStep step = (ProgressStep) result;
        MediaPlayerActivity.asMenuView(this.parent.parent.activity).setProgress(step.index, step.total);
    }
}
