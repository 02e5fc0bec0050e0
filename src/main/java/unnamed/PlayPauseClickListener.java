package unnamed;

import android.view.View;

/**
 * Play button: pauses while the player plays, else resumes.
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
        // The player's own state: the one the screen last heard may lag behind it.
        DeviceChannel player = fragment.getDeviceManager().getMediaPlayer();
        if (PlaybackUtils.isActiveState(player.getState())) {
            player.pause();
        } else {
            player.resume();
        }
    }
}
