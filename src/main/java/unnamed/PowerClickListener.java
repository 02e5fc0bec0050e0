/*
 * Each click sends the POWER key through the power fragment's sendKey, whatever view was clicked.
 */
package unnamed;

import android.view.View;

import na.remote.client.keypad.dune.DuneKeypadPowerFragment;

public final class PowerClickListener implements View.OnClickListener {
    final DuneKeypadPowerFragment fragment;

    public PowerClickListener(DuneKeypadPowerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.sendKey(KeypadKey.POWER);
    }
}
