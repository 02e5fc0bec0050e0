/*
 * Each click sends the RED key through the media fragment's sendKey, whatever view was clicked.
 */
package unnamed;

import android.view.View;

import na.remote.client.keypad.dune.DuneKeypadMediaFragment;

public final class RedClickListener implements View.OnClickListener {
    final DuneKeypadMediaFragment fragment;

    public RedClickListener(DuneKeypadMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.sendKey(KeypadKey.RED);
    }
}
