package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Opens a bookmarked or found device: registers it by the bookmark's URI, as BookmarkIdTask does,
 * then offers its services (the file browser and the radio only in the local sources group) or
 * opens the only one.
 */
final class DeviceMediaTask extends ProgressTask2 {

    final MainBaseActivity activity;
    final int group;

    DeviceMediaTask(MainBaseActivity activity, TaskListener listener, int group) {
        super(listener);
        this.activity = activity;
        this.group = group;
    }

    private List<InterfaceType> serviceTypes() {
        return group == 2 ? Arrays.asList(InterfaceType.FILEBROWSER, InterfaceType.RADIO)
                : Arrays.asList(InterfaceType.FILEBROWSER, InterfaceType.MEDIAPLAYER, InterfaceType.RADIO,
                        InterfaceType.KEYPAD, InterfaceType.KEYBOARD, InterfaceType.VOLUME);
    }

    @Override
    protected final Object work(Object[] params) {
        MediaItem item = ((MediaItem[]) params)[0];
        DeviceRegistry registry = new DeviceRegistry();
        try {
            ServiceUri uri = ServiceUri.parse(item.getBookmarkedObjectUri());
            registry.findEndpoint(uri).registerDevice(uri.toString());
            DeviceServiceManager device = registry.getDevice(uri);
            return device.buildSnapshot(serviceTypes().toArray(new InterfaceType[0]));
        } finally {
            registry.reset();
        }
    }

    @Override
    protected final void onSuccess(Object result) {
        MainBaseActivity.openServiceEntries(activity, (DeviceSnapshot) result, serviceTypes());
    }
}
