/*
 * Click handler that sends the volume-up key through the volume keypad fragment it holds, whatever
 * view was clicked.
 */
package unnamed;

import android.view.View;

import na.remote.client.keypad.dune.DuneKeypadVolumeFragment;

public final class VolumeUpClickListener implements View.OnClickListener {
    final DuneKeypadVolumeFragment fragment;

    public VolumeUpClickListener(DuneKeypadVolumeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.sendKey(KeypadKey.VOLUME_UP);
    }
}
