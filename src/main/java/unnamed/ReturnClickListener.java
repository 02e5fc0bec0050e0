/*
 * Sends the RETURN key through the navigation keypad fragment when its button is clicked. Each key
 * has its own listener class, so the key is fixed per button.
 */
package unnamed;

import android.view.View;

import na.remote.client.keypad.dune.DuneKeypadNavigationFragment;

public final class ReturnClickListener implements View.OnClickListener {
    final DuneKeypadNavigationFragment fragment;

    public ReturnClickListener(DuneKeypadNavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.sendKey(KeypadKey.RETURN);
    }
}
