package unnamed;

import na.remote.client.mediaplayer.MediaPlayerActivity;

public final class DeviceNameFunction implements Mapper {
    final MediaPlayerActivity activity;
    final String deviceName;

    public DeviceNameFunction(final MediaPlayerActivity activity, final String deviceName) {
        this.activity = activity;
        this.deviceName = deviceName;
    }

    @Override
    public final Object apply(final Object o) {
        // Maps a registry to a one-value stream holding the index of the device named by
        // deviceName, parsed on every call.
        return Observables.just(((DeviceRegistry)o).findDeviceIndex(ServiceUri.parse(this.deviceName)));
    }
}
