package unnamed;

import android.view.View;

import na.remote.client.keypad.dune.DuneKeypadSubtitleFragment;

public final class AngleClickListener implements View.OnClickListener {
    final DuneKeypadSubtitleFragment fragment;

    public AngleClickListener(DuneKeypadSubtitleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.sendKey(KeypadKey.ANGLE);
    }
}
