/*
 * Helpers over MediaItem: whether its type is one of seven playable kinds, and the size of its
 * first resource.
 */
package unnamed;

public class MediaUtils {
    public static boolean isPlayable(MediaItem mediaItem) {
        boolean playable;
        switch (mediaItem.getMediaType()) {
            case FILE: 
            case PLAYLIST: 
            case AUDIO: 
            case PHOTO: 
            case VIDEO: 
            case VIDEO_ISO: 
            case VIDEO_DISC: {
                playable = true;
                break;
            }
            // Every type not listed above counts as not playable.
            default: {
                playable = false;
            }
        }
        return playable;
    }

    // Size of the first resource, or -1 when it is not known.
    public static long getSize(MediaItem mediaItem) {
        // Both checks must pass before getSize is read, and -1 sorts below any non-negative size
        // in SortComparator, e.g. sizes 100 and -1 ascending put the -1 item first.
        return mediaItem.getResourcesCount() > 0 && mediaItem.getResources(0).hasSize() ? mediaItem.getResources(0).getSize() : -1;
    }
}
