/*
 * Click listener for the six key of the Dune numbers keypad; each click sends KeypadKey.SIX
 * through the fragment's sendKey.
 */
package unnamed;

import android.view.View;

import na.remote.client.keypad.dune.DuneKeypadNumbersFragment;

public final class Digit6ClickListener implements View.OnClickListener {
    final DuneKeypadNumbersFragment fragment;

    public Digit6ClickListener(DuneKeypadNumbersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.sendKey(KeypadKey.SIX);
    }
}
