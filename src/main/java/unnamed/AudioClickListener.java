package unnamed;

import android.view.View;

import na.remote.client.keypad.dune.DuneKeypadSubtitleFragment;

public final class AudioClickListener implements View.OnClickListener {
    final DuneKeypadSubtitleFragment fragment;

    public AudioClickListener(DuneKeypadSubtitleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.sendKey(KeypadKey.AUDIO);
    }
}
