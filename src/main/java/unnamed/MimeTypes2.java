/*
 * Maps a MIME type string to a media type by its type and subtype, falling back to FILE for
 * anything it does not recognise.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;
import com.google.common.base.Splitter;

public class MimeTypes2 {
    public static MediaType fromMimeType(final String mimeType) {
        final FluentIterable mimeTypeParts = FluentIterable.from(Splitter
                .on("/")
                .split((CharSequence)mimeType));

        // Without a slash, type and subtype are both the whole string; for example, "audio" gives
        // AUDIO.
        final String type = (String) mimeTypeParts.first().orNull();

        // the last part of the mime type is the subtype
        Optional lastPart = mimeTypeParts.last();
        final String subType = (String) lastPart.orNull();

        // Playlist subtypes take precedence over the plain type: "audio/x-scpls" is PLAYLIST,
        // while "audio/mpeg" is AUDIO.
        if ("audio".equals(type)) {
            if ("mpegurl".equals(subType)
                    || "x-mpegurl".equals(subType)
                    || "x-scpls".equals(subType)) {
                return MediaType.PLAYLIST;
            }
            return MediaType.AUDIO;
        } else if ("video".equals(type)) {
            return MediaType.VIDEO;

        } else if ("image".equals(type)) {
            return MediaType.PHOTO;
        } else if ("application".equals(type)) {
            if ("x-flac".equals(subType)) {
                return MediaType.AUDIO;
            } else if ("x-cue".equals(subType)) {
                return MediaType.PLAYLIST;
            } else if ("x-iso9660-image".equals(subType)) {
                return MediaType.VIDEO_ISO;
            }
        }
        return MediaType.FILE;
    }
}
