/*
 * Maps a DeviceRegistry to a one-value Observable that holds the index findDeviceIndex reports for
 * the stored device name, after the name is parsed as a ServiceUri.
 */
package unnamed;

import na.remote.client.mediaplayer.MediaPlayerActivity;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

public final class DeviceNameFunction implements Function {
    final MediaPlayerActivity activity;
    final String deviceName;

    public DeviceNameFunction(final MediaPlayerActivity activity, final String deviceName) {
        this.activity = activity;
        this.deviceName = deviceName;
    }

    @Override
    public final Object apply(final Object o) {
        return Observable.just(((DeviceRegistry)o).findDeviceIndex(ServiceUri.parse(this.deviceName)));
    }
}
