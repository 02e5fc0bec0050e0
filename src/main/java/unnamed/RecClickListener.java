/*
 * Each click sends the REC key through the subtitle fragment's sendKey, whatever view was clicked.
 */
package unnamed;

import android.view.View;

import na.remote.client.keypad.dune.DuneKeypadSubtitleFragment;

public final class RecClickListener implements View.OnClickListener {
    final DuneKeypadSubtitleFragment fragment;

    public RecClickListener(DuneKeypadSubtitleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.sendKey(KeypadKey.REC);
    }
}
