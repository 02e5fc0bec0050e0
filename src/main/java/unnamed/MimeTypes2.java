package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;

public class MimeTypes2 {
    /**
     * Maps a MIME type by the part before the first slash and the part after the last one.
     * "audio/x-mpegurl" gives PLAYLIST and "application/x-flac" gives AUDIO.
     */
    public static MediaType fromMimeType(final String mimeType) {
        final ChainedIterable mimeTypeParts = ChainedIterable.from(TextSplitter
                .on("/")
                .split((CharSequence)mimeType));

        final String type = (String) mimeTypeParts.first().orNull();

        // the last part of the mime type is the subtype
        OptionalValue lastPart;
        // A list is read by index and a sorted set through last(). Any other iterable is walked to
        // its end.
        if (mimeTypeParts.iterable instanceof List) {
            List parts = (List) mimeTypeParts.iterable;
            lastPart = parts.isEmpty() ? OptionalValue.empty() : OptionalValue.of(parts.get(parts.size() - 1));
        } else {
            Iterator iterator = mimeTypeParts.iterable.iterator();
            if (!iterator.hasNext()) {
                lastPart = OptionalValue.empty();
            } else if (mimeTypeParts.iterable instanceof SortedSet) {
                lastPart = OptionalValue.of(((SortedSet) mimeTypeParts.iterable).last());
            } else {
                Object part;
                do {
                    part = iterator.next();
                } while (iterator.hasNext());
                lastPart = OptionalValue.of(part);
            }
        }
        final String subType = (String) lastPart.orNull();

        // With no slash, type and subType are the same whole string.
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
        // Unknown types and unlisted application subtypes fall back to FILE.
        return MediaType.FILE;
    }
}
