/*
 * Turns a click on the repeat check box into a repeat-mode call on the device's player. The check
 * box's state at click time picks the mode. The call runs through DefaultTransformer, and any
 * failure goes to the activity's error handler.
 */
package unnamed;

import android.view.View;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import na.remote.client.mediaplayer.MediaPlayerSecondaryFragment;

/**
 * The repeat check box: repeat all when checked, no repeat when not.
 */
public final class RepeatModeClickListener implements View.OnClickListener {
    final MediaPlayerSecondaryFragment fragment;

    public RepeatModeClickListener(MediaPlayerSecondaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final MainBaseActivity activity = MediaPlayerSecondaryFragment.getPlayerForRepeat(fragment);
        // A CheckBox has already toggled when onClick runs, so the new state decides the mode:
        // checked gives REPEAT_ALL, and unchecked gives REPEAT_NONE.
        final RepeatMode mode = MediaPlayerSecondaryFragment.getRepeatCheckBox(fragment).isChecked() ? RepeatMode.REPEAT_ALL : RepeatMode.REPEAT_NONE;
        RxHelpers.fromRunnable(new Action() {
            @Override
            public void run() {
                ((BaseDeviceActivity) activity).getService().getMediaPlayer().setRepeatMode(mode);
            }
        }).compose(new DefaultTransformer()).subscribe(Functions.emptyConsumer(), activity.errorHandler());
    }
}
