/*
 * Sends the SLOW key through the media keypad fragment when its button is clicked. The listener
 * keeps no state apart from the fragment.
 */
package unnamed;

import android.view.View;

import na.remote.client.keypad.dune.DuneKeypadMediaFragment;

public final class SlowClickListener implements View.OnClickListener {
    final DuneKeypadMediaFragment fragment;

    public SlowClickListener(DuneKeypadMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.sendKey(KeypadKey.SLOW);
    }
}
