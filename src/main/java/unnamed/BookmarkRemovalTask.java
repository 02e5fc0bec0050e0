/*
 * Deletes one bookmark as a Callable that yields a Boolean. For a dock bookmark, it first
 * unregisters the bookmarked device from its discovery endpoint.
 */
package unnamed;

import java.util.concurrent.Callable;

final class BookmarkRemovalTask implements Callable {
    final MediaItem bookmark;

    BookmarkRemovalTask(MediaItem bookmark) {
        this.bookmark = bookmark;
    }

    private Boolean removeBookmark()
    {
        // Only dock-group items have a device registration to remove.
        if (BookmarkIcons.isDockItem(this.bookmark))
        {
            DeviceRegistry deviceRegistry = new DeviceRegistry();
            try
            {
                ServiceUri key = ServiceUri.parse(this.bookmark.getBookmarkedObjectUri());
                DeviceDiscoveryService deviceDiscoveryService = deviceRegistry.findEndpoint(key);
                if (deviceDiscoveryService != null)
                {
                    deviceDiscoveryService.unregisterDevice(key.toString());
                }
            }
            finally {
                // The registry is reset even when parsing or unregistering throws, though a throw
                // still skips the deletion below.
                deviceRegistry.reset();
            }
        }

        // The result is true when a row was actually removed.
        return BookmarkDao.deleteBookmark(this.bookmark.getId());
    }

    @Override
    public final Object call() {
        return removeBookmark();
    }
}
