/*
 * Click handler that has the keyboard text fragment send its text through the static sendText
 * helper, whatever view was clicked.
 */
package unnamed;

import android.view.View;

import na.remote.client.keyboard.KeyboardTextFragment;

public final class KeyboardTextActionListener implements View.OnClickListener {
    final KeyboardTextFragment fragment;

    public KeyboardTextActionListener(KeyboardTextFragment frag) {
        this.fragment = frag;
    }

    @Override
    public final void onClick(View view) {
        KeyboardTextFragment.sendText(fragment);
    }
}
