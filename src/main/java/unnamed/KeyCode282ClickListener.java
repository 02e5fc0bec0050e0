/*
 * Click handler that calls the keyboard navigation fragment's moveCursor with event type 0 and
 * code 282, ignoring the clicked view.
 */
package unnamed;

import android.view.View;

import na.remote.client.keyboard.KeyboardNavigationFragment;

public final class KeyCode282ClickListener implements View.OnClickListener {
    final KeyboardNavigationFragment fragment;

    public KeyCode282ClickListener(KeyboardNavigationFragment frag) {
        this.fragment = frag;
    }

    @Override
    public final void onClick(View view) {
        int event = 282;
        int eventType = 0;
        fragment.moveCursor(Integer.valueOf(eventType), Integer.valueOf(event));
    }
}
