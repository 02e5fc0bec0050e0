/*
 * Turns a click on the shuffle check box into a playback-mode call on the device's player. A
 * checked box first shows the shuffle warning. The call runs through DefaultTransformer, and
 * failures go to the activity's error handler.
 */
package unnamed;

import android.view.View;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import na.remote.client.mediaplayer.MediaPlayerSecondaryFragment;

/**
 * The shuffle check box: shuffle when checked (with the shuffle warning), in order when not.
 */
public final class ShuffleModeClickListener implements View.OnClickListener {
    final MediaPlayerSecondaryFragment fragment;

    public ShuffleModeClickListener(MediaPlayerSecondaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final MainBaseActivity activity = MediaPlayerSecondaryFragment.getPlayerForShuffle(fragment);
        // The box has already toggled, so this is the state the user just chose. It is captured as
        // final for the action to use.
        final boolean checked = MediaPlayerSecondaryFragment.getShuffleCheckBox(fragment).isChecked();
        if (checked) {
            // The mode call below is scheduled right after this and does not wait for the warning.
            // The mode changes whatever the user does with the dialog.
            MediaPlayerSecondaryFragment.showShuffleWarning(fragment);
        }
        RxHelpers.fromRunnable(new Action() {
            @Override
            public void run() {
                ((BaseDeviceActivity) activity).getService().getMediaPlayer().setPlaybackMode(checked ? PlaybackMode.SHUFFLE : PlaybackMode.DEFAULT);
            }
        }).compose(new DefaultTransformer()).subscribe(Functions.emptyConsumer(), activity.errorHandler());
    }
}
