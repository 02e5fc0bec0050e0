package unnamed;

import java.util.List;

import na.remote.client.mediaplayer.MediaPlayerService;

/**
 * Plays a folder's media of the chosen types on the chosen device: the first item starts playing,
 * the rest follow in the playlist, and the player opens.
 */
final class AddFolderTypeTask extends AddFolderPresetTask {

    AddFolderTypeTask(MainBaseActivity activity, FileBrowserService service, List mediaTypes,
            SortOrder sortOrder, int deviceId) {
        super(activity, service, mediaTypes, sortOrder, deviceId);
    }

    @Override
    final void addItem(DeviceServiceManager manager, String playlistId, MediaItem item, int index) {
        if (index == 0) {
            manager.getMediaPlayer().play(MediaItemUtils.withDetails(item, service), 0L);
            progress.startService(MediaPlayerService.createStartPlaybackIntent(progress, deviceId));
        } else {
            super.addItem(manager, playlistId, item, index);
        }
    }

    @Override
    protected final void onSuccess(Object result) {
        progress.openSection(InterfaceType.MEDIAPLAYER, deviceId);
    }
}
