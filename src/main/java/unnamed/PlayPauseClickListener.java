package unnamed;

import android.view.View;

/**
 * Play button: pauses while playing, else resumes.
 */
final class PlayPauseClickListener extends PlayerAction implements View.OnClickListener {
    PlayPauseClickListener(PlayerControlsFragment fragment) {
        super(fragment);
    }

    @Override
    public final void onClick(View view) {
        execute();
    }

    @Override
    public final void run() {
        if (PlaybackUtils.isActiveState(fragment.playbackState)) {
            fragment.getDeviceManager().getRemote().release();
        } else {
            fragment.getDeviceManager().getRemote().start();
        }
    }
}
