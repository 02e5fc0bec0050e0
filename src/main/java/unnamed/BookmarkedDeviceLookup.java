/*
 * Runs as the Callable behind ConnectionRetryMapper's observable and produces an Integer device
 * index for the saved media player, or -1. It first registers each bookmark kept by
 * ItemFilters.byParentId(3) with the discovery endpoint that DeviceRegistry finds for its URI. It
 * then resolves the output device URI from UserPreferences against the same registry.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.Callable;

import na.remote.client.SplashScreenActivity;
import com.google.common.collect.FluentIterable;
import com.google.common.base.Strings;

final class BookmarkedDeviceLookup implements Callable {
    final ConnectionRetryMapper parent;
    /**
     * Registry shared with the caller. Bookmark registration and the later index lookup both go
     * through it, so the saved device is registered before it is looked up.
     */
    final DeviceRegistry deviceList;

    BookmarkedDeviceLookup(ConnectionRetryMapper parent, DeviceRegistry deviceRegistry) {
        this.parent = parent;
        this.deviceList = deviceRegistry;
    }

    // Registers the bookmarked media players, then returns the index of the saved output
    // device when its player state is known, else -1.
    private Integer findBookmarkedDeviceId() {
        FluentIterable mediaPlayerBookmarks = BookmarkDao.getAllBookmarks().filter(ItemFilters.byParentId(3));
        Iterator iteratorBookmarks = mediaPlayerBookmarks.iterator();
        while (iteratorBookmarks.hasNext()) {
            MediaItem bookmarkItem = (MediaItem) iteratorBookmarks.next();
            // A failure on one bookmark is caught, so the loop moves on to the next one. Failures
            // include a bad URI, a null endpoint (which raises NullPointerException on
            // registerDevice) or a registration error.
            try {
                ServiceUri bookmarkUri = ServiceUri.parse(bookmarkItem.getBookmarkedObjectUri());

                deviceList.findEndpoint(bookmarkUri).registerDevice(bookmarkUri.toString());
            } catch (Exception e) {
                SplashScreenActivity.getLogger();
                String.format("Can't register bookmarked mediaplayer device '%s'", bookmarkItem.getTitle());
            }
        }


        String outputDeviceUri = new UserPreferences().getOutputDeviceUri();
        // With no saved output device there is nothing to resolve. -1 is the same not-found value
        // that ConnectionRetryMapper's error and timeout paths emit.
        if (Strings.isNullOrEmpty(outputDeviceUri)) {
            return -1;
        }
        ServiceUri serviceUri = ServiceUri.parse(outputDeviceUri);
        DeviceDiscoveryService deviceDiscoverySvc = deviceList.findEndpoint(serviceUri);
        if (deviceDiscoverySvc == null)
            return -1;
        // The saved device is registered the same way as the bookmarks, before its media player is
        // read.
        deviceDiscoverySvc.registerDevice(serviceUri.toString());
        DeviceChannel deviceChannel = deviceList.getDevice(serviceUri).getMediaPlayer();
        // A missing channel and an UNDEFINED state both count as not ready, so an index is
        // returned only for a player whose state is known.
        if (deviceChannel == null || deviceChannel.getState() == PlayerState.UNDEFINED) {
            int unit1 = -1;
            return unit1;
        }

        // MediaPlayerLauncher treats any value of 0 or more as a device to open.
        int deviceId = deviceList.findDeviceIndex(serviceUri);
        return deviceId;
    }

    @Override
    public final Object call() {
        return findBookmarkedDeviceId();
    }

}
