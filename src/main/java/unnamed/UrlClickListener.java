/*
 * Click handler that sends the URL key through the subtitle keypad fragment it holds, whatever
 * view was clicked.
 */
package unnamed;

import android.view.View;

import na.remote.client.keypad.dune.DuneKeypadSubtitleFragment;

public final class UrlClickListener implements View.OnClickListener {
    final DuneKeypadSubtitleFragment fragment;

    public UrlClickListener(DuneKeypadSubtitleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.sendKey(KeypadKey.URL);
    }
}
