package unnamed;

import android.graphics.Bitmap;
import java.util.List;
import na.remote.client.mediaplayer.MediaPlayerService;

/**
 * Loads the first album art of the list that can be read and shows it as the notification's
 * cover.
 */
public final class AlbumArtLoader extends ProgressTask2<List<String>, Void, Bitmap> {
    private static final int COVER_SIZE = 128;
    final MediaPlayerService service;

    public AlbumArtLoader(MediaPlayerService service, TaskListener listener) {
        super(listener);
        this.service = service;
    }

    @Override
    protected final void onSuccess(Bitmap bitmap) {
        if (bitmap != null) {
            MediaPlayerService.setCoverImage(service, bitmap);
            MediaPlayerService.setRemoteCoverImage(service, bitmap);
            MediaPlayerService.refreshNotificationOf(service);
        }
    }

    @Override
    protected final Bitmap work(List<String>... params) {
        for (String uri : params[0]) {
            Bitmap bitmap = MediaPlayerService.getImageLoader(service).getBitmap(uri, COVER_SIZE, COVER_SIZE);
            if (bitmap != null) {
                return bitmap;
            }
        }
        return null;
    }
}
