package unnamed;

import android.view.View;

/**
 * Next button: the player goes to the next item.
 */
final class NextButtonListener extends PlayerAction implements View.OnClickListener {
    NextButtonListener(PlayerControlsFragment fragment) {
        super(fragment);
    }

    @Override
    public final void onClick(View view) {
        execute();
    }

    @Override
    public final void run() {
        fragment.getDeviceManager().getMediaPlayer().next();
    }
}
