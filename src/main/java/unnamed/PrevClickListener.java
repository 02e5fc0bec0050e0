/*
 * Click handler that sends the previous key through the media keypad fragment's sendKey, whatever
 * view was clicked.
 */
package unnamed;

import android.view.View;

import na.remote.client.keypad.dune.DuneKeypadMediaFragment;

public final class PrevClickListener implements View.OnClickListener {
    final DuneKeypadMediaFragment fragment;

    public PrevClickListener(DuneKeypadMediaFragment kpmf) {
        this.fragment = kpmf;
    }

    @Override
    public final void onClick(View view) {
        fragment.sendKey(KeypadKey.PREV);
    }
}
