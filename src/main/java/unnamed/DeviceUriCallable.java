/*
 * When called, switches the device's power on if a power service exists, then returns the URI of
 * the device that the activity's service is bound to.
 */
package unnamed;

import java.util.concurrent.Callable;

import na.remote.client.mediaplayer.MediaPlayerActivity;

public final class DeviceUriCallable implements Callable {
    final MediaPlayerActivity activity;

    public DeviceUriCallable(final MediaPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object call()  {
        final PlayerService playerService = this.activity.getService().getPower();
        // getPower() can return null; power is then left alone and the URI is still returned.
        if (playerService != null) playerService.publish(PowerState.ON);
        return this.activity.getService().getDeviceInterface().getDeviceInfo().getDeviceUri();
    }
}
