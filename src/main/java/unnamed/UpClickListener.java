/*
 * Click handler that sends the up key through the navigation fragment it holds, whatever view was
 * clicked.
 */
package unnamed;

import android.view.View;

import na.remote.client.keypad.dune.DuneKeypadNavigationFragment;

public final class UpClickListener implements View.OnClickListener {
    final DuneKeypadNavigationFragment fragment;

    public UpClickListener(DuneKeypadNavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.sendKey(KeypadKey.UP);
    }
}
