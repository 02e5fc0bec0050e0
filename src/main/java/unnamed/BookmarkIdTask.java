/*
 * Resolves a media item's bookmarked object URI to a device id, then opens cast-device discovery
 * with that id. work() passes the first array element to queryBookmarkId. onSuccess casts the
 * result back to Integer and gives it, with this task, to a SortChoiceCallback, which later reads
 * the stored activity and item.
 */
package unnamed;

final class BookmarkIdTask extends ProgressTask2 {

    final MainBaseActivity activity;
    final MediaItem item;

    BookmarkIdTask(MainBaseActivity mainBaseActivity, TaskListener taskListener, MediaItem mediaItem) {
        super(taskListener);
        this.activity = mainBaseActivity;
        this.item = mediaItem;
    }

    private static Integer queryBookmarkId(MediaItem[] items) {
        MediaItem item = items[0];
        DeviceRegistry registry = new DeviceRegistry();
        try {
            ServiceUri uri = ServiceUri.parse(item.getBookmarkedObjectUri());
            // The endpoint registers the device under the parsed URI's string form, so getDevice
            // with the same URI can return it.
            registry.findEndpoint(uri).registerDevice(uri.toString());
            return registry.getDevice(uri).deviceId;
        } finally {
            // reset runs in finally, so the registry is cleared even when parsing or lookup
            // throws.
            registry.reset();
        }
    }

    @Override
    protected final void onSuccess(Object result) {
        Integer i = (Integer) result;
        DeviceChooser.createCast().setListener(new SortChoiceCallback(this, i)).startDiscovery(activity);
    }

    @Override
    protected final Object work(Object[] items) {
        return queryBookmarkId((MediaItem[]) items);
    }
}
