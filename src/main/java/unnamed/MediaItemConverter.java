package unnamed;

import java.util.EnumSet;
import java.util.Set;

/**
 * Makes the list row for a MediaItem: containers (folders, playlist folders, networks, domains,
 * devices) become pages, everything else files.
 */
public final class MediaItemConverter {
    private static final Set<MediaType> PAGE_TYPES = EnumSet.of(MediaType.FOLDER, MediaType.PLAYLIST_CONTAINER,
            MediaType.NETWORK, MediaType.DOMAIN, MediaType.DEVICE);

    private MediaItemConverter() {
    }

    public static PageItem convert(MediaItem item) {
        return new PageItem(PAGE_TYPES.contains(item.getMediaType()) ? ItemKind.PAGE : ItemKind.FILE,
                item.getId(), -1, MediaItemUtils.getDisplayTitle(item), item);
    }
}
