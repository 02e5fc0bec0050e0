/*
 * Translates between media types and UPnP class strings. One direction returns a fixed class per
 * media type. The other classifies a class string by its prefix. A third helper classifies a URI
 * through the MIME type looked up for it.
 */
package unnamed;

public class ItemClassMapper extends MimeTypes2 {

    public static String toUpnpClass(MediaType mediaType) {
        switch (mediaType) {
            case AUDIO: {
                return "object.item.audioItem";
            }
            case VIDEO: {
                return "object.item.videoItem";
            }
            case PHOTO: {
                return "object.item.imageItem";
            }
            default: {
                // Only AUDIO, VIDEO and PHOTO have a specific class. Any other type trips the
                // assertion when assertions are enabled, and otherwise gets the generic item
                // class.
                assert false;
                return "object.item";
            }
        }
    }

    public static MediaType toItemClassFromPrefix(String str) {
        // Order matters: the generic object.item prefix is tested last, so
        // object.item.audioItem.musicTrack maps to AUDIO rather than FILE. A string matching no
        // prefix is UNKNOWN.
        return str.startsWith("object.container") ? MediaType.FOLDER
                : str.startsWith("object.item.imageItem") ? MediaType.PHOTO
                : str.startsWith("object.item.audioItem") ? MediaType.AUDIO
                : str.startsWith("object.item.playlistItem") ? MediaType.PLAYLIST
                : str.startsWith("object.item.videoItem") ? MediaType.VIDEO
                : str.startsWith("object.item") ? MediaType.FILE
                : MediaType.UNKNOWN;
    }

    public static MediaType parseMediaClass(String str) {
        return MimeTypes2.fromMimeType(MimeTypes.getMimeTypeForUri(str));
    }
}
