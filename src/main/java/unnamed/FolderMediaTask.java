/*
 * Resolves a bookmarked folder to a file browser off the main thread. work parses the bookmark's
 * URI, registers the device it names and returns that device's first file browser entry. onSuccess
 * then opens the file browser section at that entry's device and service with the item.
 */
package unnamed;

/**
 * Opens a bookmarked folder in the file browser of the device the bookmark's URI names.
 */
final class FolderMediaTask extends ProgressTask2 {

    final MainBaseActivity activity;
    final MediaItem item;

    FolderMediaTask(MainBaseActivity activity, TaskListener listener, MediaItem item) {
        super(listener);
        this.activity = activity;
        this.item = item;
    }

    @Override
    protected final Object work(Object[] params) {
        DeviceRegistry registry = new DeviceRegistry();
        try {
            ServiceUri uri = ServiceUri.parse(item.getBookmarkedObjectUri());
            registry.findEndpoint(uri).registerDevice(uri.toString());
            DeviceServiceManager device = registry.getDevice(uri);
            return device.buildSnapshot(InterfaceType.FILEBROWSER).entries.first().get();
        } finally {
            // Runs even when the lookup throws, so the temporary registry is reset in every case.
            registry.reset();
        }
    }

    @Override
    protected final void onSuccess(Object result) {
        ServiceEntry entry = (ServiceEntry) result;
        activity.openSectionWithItem(InterfaceType.FILEBROWSER, entry.deviceId, entry.serviceId, item);
    }
}
