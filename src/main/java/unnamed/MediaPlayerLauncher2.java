/*
 * Playlist task that plays the first item right away. Index 0 is fetched with details, played from
 * position 0 and followed by a playback service start for the manager's device, while later
 * indices go through the inherited add. On success it opens the media player section for the
 * device.
 */
package unnamed;

import na.remote.client.mediaplayer.MediaPlayerService;

final class MediaPlayerLauncher2 extends AddToPlaylistTask {

    final FileBrowserFragment browser;

    public MediaPlayerLauncher2(FileBrowserFragment browser, MainBaseActivity host, int deviceId) {
        super(browser, host, deviceId);
        this.browser = browser;
    }

    @Override
    final void addItem(DeviceServiceManager manager, String uri,
                       MediaItem item, int index) {

        if (index == 0) {
            final MediaItem file = MediaItemUtils.withDetails(
                    item, this.browser.getManager().getFileBrowser());
            manager.getMediaPlayer().play(file, 0L);

            this.progress.startService(MediaPlayerService.createStartPlaybackIntent(
                    this.progress, manager.deviceId));

        } else {
            super.addItem(manager, uri, item, index);
        }
    }

    @Override
    protected final void showAddedToast(String path) {
        this.progress.openSection(InterfaceType.MEDIAPLAYER, this.deviceId);
    }

    protected final void onSuccess(Object path) {
        showAddedToast((String) path);
    }
}
