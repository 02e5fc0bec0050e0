/*
 * Background task whose work fetches the current item from the service's media player; onSuccess
 * then stores that item and its display fields in the service and redraws the notification.
 */
package unnamed;

import com.google.common.base.Strings;
import na.remote.client.mediaplayer.MediaPlayerService;

/**
 * Reads the item playing and shows its title, subtitle, artist, album and album art in the
 * notification.
 */
public final class CurrentItemLoader extends ProgressTask2<Void, Void, MediaItem> {
    final MediaPlayerService service;

    public CurrentItemLoader(MediaPlayerService service, TaskListener listener) {
        super(listener);
        this.service = service;
    }

    @Override
    protected final void onSuccess(MediaItem item) {
        // The item is stored before the text fields, so later reads of the current item, such as
        // DeviceSubscriber's null check, see it; a null artist or album becomes an empty string.
        MediaPlayerService.setCurrentItem(service, item);
        MediaPlayerService.setTitle(service, MediaItemUtils.getDisplayTitle(item));
        MediaPlayerService.setSubtitle(service, MediaItemUtils.getSubtitle(item));
        MediaPlayerService.setArtist(service, Strings.nullToEmpty(item.getArtist()));
        MediaPlayerService.setAlbum(service, Strings.nullToEmpty(item.getAlbum()));
        MediaPlayerService.updateAlbumArt(service, item);
        MediaPlayerService.refreshNotificationOf(service);
    }

    @Override
    protected final MediaItem work(Void... params) {
        return MediaPlayerService.getPlayer(service).getMediaPlayer().getCurrentItem();
    }
}
