/*
 * Click handler that sends the top-menu key through the navigation fragment it holds; which view
 * was clicked is ignored.
 */
package unnamed;

import android.view.View;

import na.remote.client.keypad.dune.DuneKeypadNavigationFragment;

public final class TopMenuClickListener implements View.OnClickListener {
    final DuneKeypadNavigationFragment fragment;

    public TopMenuClickListener(DuneKeypadNavigationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.sendKey(KeypadKey.TOP_MENU);
    }
}
