/*
 * Sends the INFO key through the navigation keypad fragment whenever its view is clicked; the
 * clicked view itself is not used.
 */
package unnamed;

import android.view.View;

import na.remote.client.keypad.dune.DuneKeypadNavigationFragment;

public final class InfoClickListener implements View.OnClickListener {
    final DuneKeypadNavigationFragment fragment;

    public InfoClickListener(DuneKeypadNavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.sendKey(KeypadKey.INFO);
    }
}
