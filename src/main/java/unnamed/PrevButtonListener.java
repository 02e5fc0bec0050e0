package unnamed;

import android.view.View;

/**
 * Previous button: the player goes to the previous item.
 */
final class PrevButtonListener extends PlayerAction implements View.OnClickListener {
    PrevButtonListener(PlayerControlsFragment fragment) {
        super(fragment);
    }

    @Override
    public final void onClick(View view) {
        execute();
    }

    @Override
    public final void run() {
        fragment.getDeviceManager().getMediaPlayer().previous();
    }
}
