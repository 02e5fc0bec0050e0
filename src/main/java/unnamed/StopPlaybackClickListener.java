/*
 * Acts as both the click listener and its own Rx action. A click schedules run, which stops the
 * device's player, through DefaultTransformer. It then sends a stop-playback intent for the same
 * device to MediaPlayerService.
 */
package unnamed;

import android.view.View;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;
import na.remote.client.mediaplayer.MediaPlayerSecondaryFragment;
import na.remote.client.mediaplayer.MediaPlayerService;

/**
 * The stop button: stops the player and its notification.
 */
public final class StopPlaybackClickListener implements View.OnClickListener, Action {
    final MediaPlayerSecondaryFragment fragment;

    public StopPlaybackClickListener(MediaPlayerSecondaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MainBaseActivity activity = MediaPlayerSecondaryFragment.getPlayerForStop(fragment);
        RxHelpers.fromRunnable(this).compose(new DefaultTransformer())
                .subscribe(Functions.emptyConsumer(), activity.errorHandler());
        // Sent right after run is scheduled, without waiting for it. The service gets its stop
        // intent even if the player's stop call later fails and reaches the error handler.
        activity.startService(MediaPlayerService.createStopPlaybackIntent(activity, ((BaseDeviceActivity) activity).getService().deviceId));
    }

    /**
     * Looks up the activity again instead of reusing the one from the click, and casts it to
     * BaseDeviceActivity to reach the player.
     */
    @Override
    public final void run() {
        ((BaseDeviceActivity) MediaPlayerSecondaryFragment.getPlayerForStop(fragment)).getService().getMediaPlayer().stop();
    }
}
