/*
 * Click handler that refreshes the keyboard text fragment by calling refreshFragment with true,
 * whatever view was clicked.
 */
package unnamed;

import android.view.View;

import na.remote.client.keyboard.KeyboardTextFragment;

public final class KeyboardTextToggleListener implements View.OnClickListener {
    final KeyboardTextFragment fragment;

    public KeyboardTextToggleListener(KeyboardTextFragment frag) {
        this.fragment = frag;
    }

    @Override
    public final void onClick(View view) {
        KeyboardTextFragment.refreshFragment(fragment, true);
    }
}
