package unnamed;

import na.remote.client.mediaplayer.MediaPlayerService;

/**
 * A device came up while the service has none: when it is the saved output device, the service
 * plays on it again.
 */
public final class ItemAddedTask extends ProgressTask2<Integer, Void, Integer> {
    final MediaPlayerService service;

    public ItemAddedTask(MediaPlayerService service, TaskListener listener) {
        super(listener);
        this.service = service;
    }

    @Override
    protected final void onSuccess(Integer deviceId) {
        if (deviceId > 0) {
            service.setDeviceId(deviceId);
        }
    }

    @Override
    protected final Integer work(Integer... params) {
        DeviceServiceManager device = new DeviceServiceManager(params[0]);
        try {
            String deviceUri = device.getDeviceInterface().getDeviceInfo().getDeviceUri();
            return deviceUri.equals(new UserPreferences().getOutputDeviceUri()) ? params[0] : -1;
        } finally {
            device.reset();
        }
    }
}
