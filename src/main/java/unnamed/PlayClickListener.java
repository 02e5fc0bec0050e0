/*
 * Click handler that sends the play key through the media keypad fragment's sendKey, whatever view
 * was clicked.
 */
package unnamed;

import android.view.View;

import na.remote.client.keypad.dune.DuneKeypadMediaFragment;

public final class PlayClickListener implements View.OnClickListener {
    final DuneKeypadMediaFragment fragment;

    public PlayClickListener(DuneKeypadMediaFragment kpmf) {
        this.fragment = kpmf;
    }

    @Override
    public final void onClick(View view) {
        fragment.sendKey(KeypadKey.PLAY);
    }
}
