/*
 * Click handler that sends the blue key through the media keypad fragment's sendKey, whatever view
 * was clicked.
 */
package unnamed;

import android.view.View;

import na.remote.client.keypad.dune.DuneKeypadMediaFragment;

public final class BlueClickListener implements View.OnClickListener {
    final DuneKeypadMediaFragment fragment;

    public BlueClickListener(DuneKeypadMediaFragment kpmf) {
        this.fragment = kpmf;
    }

    @Override
    public final void onClick(View view) {
        fragment.sendKey(KeypadKey.BLUE);
    }
}
