package unnamed;

import android.view.View;

import na.remote.client.keypad.dune.DuneKeypadVolumeFragment;

public final class ChannelUpClickListener implements View.OnClickListener {
    final DuneKeypadVolumeFragment fragment;

    public ChannelUpClickListener(DuneKeypadVolumeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.sendKey(KeypadKey.CHANNEL_UP);
    }
}
