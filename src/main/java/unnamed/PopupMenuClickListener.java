/*
 * Click listener for the keypad navigation fragment: each click sends the POPUP_MENU key through
 * the fragment's sendKey, whatever view was clicked.
 */
package unnamed;

import android.view.View;

import na.remote.client.keypad.dune.DuneKeypadNavigationFragment;

public final class PopupMenuClickListener implements View.OnClickListener {
    final DuneKeypadNavigationFragment fragment;

    public PopupMenuClickListener(DuneKeypadNavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.sendKey(KeypadKey.POPUP_MENU);
    }
}
