/*
 * Finds the host activity through the fragment and opens its playlist section at the device id of
 * the activity's bound service.
 */
package unnamed;

import android.view.View;
import na.remote.client.mediaplayer.MediaPlayerSecondaryFragment;

/**
 * The playlist button: opens the device's play queue.
 */
public final class OpenPlayerClickListener implements View.OnClickListener {
    final MediaPlayerSecondaryFragment fragment;

    public OpenPlayerClickListener(MediaPlayerSecondaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MainBaseActivity activity = MediaPlayerSecondaryFragment.getPlayerForPlaylist(fragment);
        // The cast requires the host to be a BaseDeviceActivity; any other MainBaseActivity throws
        // ClassCastException.
        activity.openSection(InterfaceType.SERVICETYPE_PLAYLIST, ((BaseDeviceActivity) activity).getService().deviceId);
    }
}
