/*
 * Click handler that sends the subtitle key through the keypad fragment it holds; which view was
 * clicked is ignored.
 */
package unnamed;

import android.view.View;

import na.remote.client.keypad.dune.DuneKeypadSubtitleFragment;

public final class SubtitleClickListener implements View.OnClickListener {
    final DuneKeypadSubtitleFragment fragment;

    public SubtitleClickListener(DuneKeypadSubtitleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.sendKey(KeypadKey.SUBTITLE);
    }
}
