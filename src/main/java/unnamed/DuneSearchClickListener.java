/*
 * Click listener held by the Dune volume keypad fragment; each click sends KeypadKey.SEARCH
 * through that fragment's sendKey.
 */
package unnamed;

import android.view.View;

import na.remote.client.keypad.dune.DuneKeypadVolumeFragment;

public final class DuneSearchClickListener implements View.OnClickListener {
    final DuneKeypadVolumeFragment fragment;

    public DuneSearchClickListener(DuneKeypadVolumeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.sendKey(KeypadKey.SEARCH);
    }
}
