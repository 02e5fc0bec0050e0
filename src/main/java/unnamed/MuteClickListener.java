/*
 * Sends the MUTE key through the power keypad fragment whenever its view is clicked; the clicked
 * view itself is not used.
 */
package unnamed;

import android.view.View;

import na.remote.client.keypad.dune.DuneKeypadPowerFragment;

public final class MuteClickListener implements View.OnClickListener {
    final DuneKeypadPowerFragment fragment;

    public MuteClickListener(DuneKeypadPowerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.sendKey(KeypadKey.MUTE);
    }
}
