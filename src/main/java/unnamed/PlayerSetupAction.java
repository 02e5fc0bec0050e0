/*
 * Runs in doFinally of the cast transfer after it completes, fails or is disposed. It sets the bar
 * to 100 of 100 and hides it, undoing what PlayerReadyConsumer showed.
 */
package unnamed;

import na.remote.client.mediaplayer.MediaPlayerActivity;
import io.reactivex.functions.Action;

final class PlayerSetupAction implements Action {
    final CastDeviceSelectListener parent;

    PlayerSetupAction(CastDeviceSelectListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        MediaPlayerActivity.asControlView(this.parent.parent.activity).setProgress(100, 100);
        MediaPlayerActivity.asStateView(this.parent.parent.activity).setProgressVisible(false);
    }
}
