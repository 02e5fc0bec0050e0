/*
 * A Guava function that turns a media type into a ContentDirectory search criterion matching
 * objects derived from that type's UPnP class. For example, AUDIO gives upnp:class derivedfrom
 * "object.item.audioItem".
 */
package unnamed;

import com.google.common.base.Function;

public final class UpnpClassFilter implements Function {

    private final String filterFormat = "upnp:class derivedfrom \"%s\"";

    @Override
    public final Object apply(Object obj) {
        switch ((MediaType) obj) {
            case AUDIO: {
                return String.format(filterFormat, "object.item.audioItem");
            }
            case VIDEO: {
                return String.format(filterFormat, "object.item.videoItem");
            }
            case PHOTO: {
                return String.format(filterFormat, "object.item.imageItem");
            }
            case PLAYLIST: {
                return String.format(filterFormat, "object.item.playlistItem");
            }
            // Folders match only storageFolder containers, not every kind of container.
            case FOLDER: {
                return String.format(filterFormat, "object.container.storageFolder");
            }
            // Any other type, including FILE and UNKNOWN, matches all items. The argument must be
            // a non-null MediaType, or the cast or switch throws.
            default: {
                return String.format(filterFormat, "object.item");
            }
        }
    }
}
