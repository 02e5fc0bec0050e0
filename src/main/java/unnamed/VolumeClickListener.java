/*
 * Click handler that asks the fragment's volume activity to open its volume section for the device
 * id of that activity's service.
 */
package unnamed;

import android.view.View;
import na.remote.client.mediaplayer.MediaPlayerSecondaryFragment;

/**
 * The volume button: opens the volume dialog of the device.
 */
public final class VolumeClickListener implements View.OnClickListener {
    final MediaPlayerSecondaryFragment fragment;

    public VolumeClickListener(MediaPlayerSecondaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MainBaseActivity activity = MediaPlayerSecondaryFragment.getPlayerForVolume(fragment);
        // The cast assumes the activity is also a BaseDeviceActivity; otherwise it throws
        // ClassCastException.
        activity.openSection(InterfaceType.VOLUME, ((BaseDeviceActivity) activity).getService().deviceId);
    }
}
