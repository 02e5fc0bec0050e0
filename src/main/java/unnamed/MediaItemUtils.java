/*
 * Static helpers that derive display values from a MediaItem: a subtitle, a title fallback,
 * listener or size text, icon and image resources, a duration, and a copy with details filled in.
 * withDetails calls out to the Transformer from ServiceLocator and to the FileBrowserService for
 * album art; the other helpers compute from the item alone.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;

public class MediaItemUtils extends MediaUtils {
    private static final String TAG = MediaItemUtils.class.getSimpleName();

    public static MediaItem withDetails(MediaItem item, FileBrowserService fileBrowserService) {
        MediaItem.Builder b = item.toBuilder();
        if (isPlayable(item)) {
            // Iterates over a copy because addResources grows the same builder list; the originals
            // are kept and each transformed form is appended after them, so [a, b] becomes [a, b,
            // t(a), t(b)].
            Iterator<MediaResource> it = ImmutableList.copyOf(FluentIterable.from(b.getResourcesList())).iterator();
            while (it.hasNext()) {
                MediaResource r = (MediaResource) it.next();
                b.addResources(ServiceLocator.INSTANCE.getInstance(Transformer.class).transform(r));
            }
        }
        // Builds and reopens the builder so the album art step starts from the item that already
        // has the extra resources.
        MediaItem.Builder b2 = b.build().toBuilder();
        // Album art is fetched only when the item has none; URIs that are already present are kept
        // unchanged.
        if (item.getAlbumArtUrisList().size() <= 0) {
            b2.addAllAlbumArtUris(fileBrowserService.getAlbumArtUris(item.getId(), item.getMediaType()));
        }
        return b2.build();
    }

    public static boolean isReadOnly(MediaItem item) {
        // An unset field counts as writable.
        return item.hasIsReadOnly() && item.getIsReadOnly();
    }

    public static String getDisplayTitle(MediaItem item) {
        String title = item.getTitle();
        // A null or empty title falls back to the refId, and a null refId yields an empty string.
        return Strings.isNullOrEmpty(title) ? Strings.nullToEmpty(item.getRefId()) : title;
    }

    public static String getSubtitle(MediaItem item) {
        List<String> subtexts = new LinkedList<>();
        if (!Strings.isNullOrEmpty(item.getAlbum())) {
            subtexts.add(item.getAlbum());
        }
        if (!Strings.isNullOrEmpty(item.getArtist())) {
            subtexts.add(item.getArtist());
        }
        if (item.hasCurrentTitle()) {
            subtexts.add(item.getCurrentTitle());
        }
        // Joins the parts that are present in the order album, artist, current title, for example
        // "Album | Artist". The current title is added whenever its field is set. Returns null,
        // not an empty string, when nothing is present.
        return subtexts.isEmpty() ? null : Joiner.on(" | ").join(subtexts);
    }

    public static String getListenerText(MediaItem item) {
        String text;
        // A listener count, when set, takes precedence over file size; for example, 12 listeners
        // gives "12".
        if (item.hasListenerCount()) {
            text = Integer.toString(item.getListenerCount());
        } else {
            long fileSize = getSize(item);
            // A negative size yields an empty string; a size of zero is still formatted.
            if (fileSize >= 0) {
                text = FileSizeFormatter.formatSize(fileSize);
            } else {
                text = "";
            }
        }
        return text;
    }

    public static int getMediaIconRes(MediaItem mediaItem) {
        int iconRes;
        // UNKNOWN shares the audio icon; any type not listed gets the generic file icon.
        switch (mediaItem.getMediaType()) {
            case DEVICE:
                iconRes = DrawableIds.ic_device_pc;
                break;
            case PLAYLIST:
            case PLAYLIST_CONTAINER:
                iconRes = DrawableIds.ic_playlist;
                break;
            case UNKNOWN:
            case AUDIO:
                iconRes = DrawableIds.ic_audio;
                break;
            case VIDEO:
                iconRes = DrawableIds.ic_video;
                break;
            case VIDEO_DISC:
                iconRes = DrawableIds.ic_disc;
                break;
            case VIDEO_ISO:
                iconRes = DrawableIds.ic_disc_iso;
                break;
            case PHOTO:
                iconRes = DrawableIds.ic_photo;
                break;
            case FOLDER:
                iconRes = DrawableIds.ic_folder;
                break;
            case DVD_RIP:
                iconRes = DrawableIds.ic_folder_dvd;
                break;
            case BD_RIP:
                iconRes = DrawableIds.ic_folder_bd;
                break;
            default:
                iconRes = DrawableIds.ic_file;
                break;
        }
        return iconRes;
    }

    public static int getMediaImageRes(MediaItem mediaItem) {
        int imageRes;
        // Coarser than the icon mapping: DVD and BD rips and disc images all use the video image,
        // playlists and UNKNOWN use the audio image, and DEVICE and FOLDER fall to the default.
        switch (mediaItem.getMediaType()) {
            case PLAYLIST:
            case PLAYLIST_CONTAINER:
            case UNKNOWN:
            case AUDIO:
                imageRes = DrawableIds.image_file_audio;
                break;
            case VIDEO:
            case VIDEO_DISC:
            case VIDEO_ISO:
            case DVD_RIP:
            case BD_RIP:
                imageRes = DrawableIds.image_file_video;
                break;
            case PHOTO:
                imageRes = DrawableIds.image_file_picture;
                break;
            default:
                imageRes = DrawableIds.image_file;
                break;
        }
        return imageRes;
    }

    public static long getDuration(MediaItem mediaItem) {
        // Only the first resource is consulted; returns -1 when there are no resources or the
        // first one has no duration.
        return mediaItem.getResourcesCount() <= 0 || !mediaItem.getResources(0).hasDuration() ? -1 : mediaItem.getResources(0).getDuration();
    }
}
