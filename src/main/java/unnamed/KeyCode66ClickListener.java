/*
 * Click handler that calls the keyboard navigation fragment's moveCursor with event type 0 and
 * code 66; the clicked view is not used.
 */
package unnamed;

import android.view.View;

import na.remote.client.keyboard.KeyboardNavigationFragment;

public final class KeyCode66ClickListener implements View.OnClickListener {
    final KeyboardNavigationFragment fragment;

    public KeyCode66ClickListener(KeyboardNavigationFragment uiFragment) {
        this.fragment = uiFragment;
    }

    @Override
    public final void onClick(View view) {
        int event = 66;
        int eventType = 0;
        fragment.moveCursor(Integer.valueOf(eventType), Integer.valueOf(event));
    }
}
