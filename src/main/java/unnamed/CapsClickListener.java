package unnamed;

import android.view.View;

import na.remote.client.keypad.dune.DuneKeypadNumbersFragment;

public final class CapsClickListener implements View.OnClickListener {
    final DuneKeypadNumbersFragment fragment;

    public CapsClickListener(DuneKeypadNumbersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.sendKey(KeypadKey.SELECT);
    }
}
