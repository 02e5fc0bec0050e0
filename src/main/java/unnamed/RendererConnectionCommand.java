package unnamed;

import com.google.common.collect.FluentIterable;
import java.util.List;
import na.remote.client.mediaplayer.MediaPlayerService;

/**
 * Plays a bookmarked folder on the chosen device: the folder's audio, video and photo items, read
 * from the device that serves the bookmark in the given sort order, become the target's queue and
 * the first one plays. Then the player service starts and the target's player opens.
 */
final class RendererConnectionCommand extends ProgressTask<MediaItem, String> {
    final int sourceDeviceId;
    final List<MediaType> filter;
    final SortOrder sortOrder;
    final int targetDeviceId;

    RendererConnectionCommand(MainBaseActivity activity, int sourceDeviceId, List<MediaType> filter, SortOrder sortOrder, int targetDeviceId) {
        super(activity);
        this.sourceDeviceId = sourceDeviceId;
        this.filter = filter;
        this.sortOrder = sortOrder;
        this.targetDeviceId = targetDeviceId;
    }

    @Override
    protected final String work(MediaItem... items) throws RemoteException2 {
        MediaItem folder = items[0];
        DeviceServiceManager source = new DeviceServiceManager(sourceDeviceId);
        DeviceServiceManager target = new DeviceServiceManager(targetDeviceId);
        try {
            FileBrowserService browser = source.getFileBrowser();
            String objectId = ServiceUri.parse(folder.getBookmarkedObjectUri()).getQuery();
            FluentIterable<MediaItem> playable = FluentIterable.from(browser.getResources(objectId, sortOrder, filter, 0, 0))
                    .filter(ItemFilters.byMediaType(MediaType.AUDIO, MediaType.VIDEO, MediaType.PHOTO));
            String playlistId = target.getMediaPlayer().getPlaylistId();
            int total = playable.size();
            int index = 0;
            for (MediaItem item : playable) {
                MediaItem detailed = MediaItemUtils.withDetails(item, browser);
                // The first item replaces the target's queue and plays; the others queue behind it.
                if (index == 0) {
                    target.getMediaPlayer().play(detailed, 0L);
                } else {
                    target.getPlaylistStore().putItem(playlistId, detailed);
                }
                index++;
                publishProgress(new Integer[]{index, total});
            }
            return folder.getTitle();
        } finally {
            source.reset();
            target.reset();
        }
    }

    @Override
    protected final void onSuccess(String title) {
        progress.startService(MediaPlayerService.createStartPlaybackIntent(progress, targetDeviceId));
        progress.openSection(InterfaceType.MEDIAPLAYER, targetDeviceId);
    }
}
