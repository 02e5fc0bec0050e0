package unnamed;

import android.net.Uri;
import android.support.v4.util.LruCache;

import java.net.URLConnection;
import com.google.common.collect.ImmutableMap;
import com.google.common.base.Strings;
import com.google.common.io.Files;

public class MimeTypes {
    private static final String TAG = MimeTypes.class.getSimpleName();

    private static final ImmutableMap<String, String> MIME_TYPES = new ImmutableMap.Builder<String, String>()
            .put("cue", "application/x-cue")
            .put("flac", "audio/x-flac")
            .put("dts", "audio/vnd.dts")
            .put("mka", "audio/x-matroska")
            .put("mkv", "video/x-matroska")
            .put("mk3d", "video/x-matroska-3d")
            .put("ts", "video/mp2t")
            .put("m2ts", "video/mp2t")
            .put("dff", "audio/x-dff")
            .put("dsf", "audio/x-dsf")
            .put("ape", "audio/x-monkeys-audio")
            .put("wvc", "audio/x-wavpack-correction")
            .put("wvp", "audio/x-wavpack")
            .put("wv", "audio/x-wavpack")
            .put("aai", "image/aai")
            .put("pls", "audio/x-scpls")
            .build();

    private static LruCache<String, String> cache = new LruCache<>(3);

    /**
     * Gets the mime type for a given uri.
     *
     * @param uri the uri to parse
     * @return mime type string
     */
    public static String getMimeTypeForUri(final String uri) {
        Uri u = Uri.parse(uri);
        String name = u.getLastPathSegment();
        String mime = getMimeType(name);
        return mime;
    }

    /**
     * Gets the mime type for a given filename.
     *
     * @param name the filename to check
     * @return mime type string
     */
    public static String getMimeType(final String name) {
        String result;

        if (Strings.isNullOrEmpty(name)) {
            result = "*";
        }
        else {
            result = cache.get(name);

            if (!Strings.isNullOrEmpty(result))
                return result;

            // First check for common media formats
            result = MIME_TYPES.get(Files.getFileExtension(name).toLowerCase());

            if (!Strings.isNullOrEmpty(result)) {
                cache.put(name, result);
                return result;
            }

            try {
                // If still not known some built in type, try guess from system
                String filename = name.replace("#", "");
                result = URLConnection.guessContentTypeFromName(filename);
                if (!Strings.isNullOrEmpty(result)) {
                    cache.put(name, result);
                    return result;
                }
            }
            catch (Exception ex) {
                String message = String.format(
                        "%s while guessContentTypeFromName(%s).",
                        ex.getClass().getSimpleName(),
                        name);
            }

            // If still not known use a catch-all for media files
            result = "*";
            cache.put(name, result);
        }

        return result;
    }
}
