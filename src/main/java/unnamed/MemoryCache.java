/*
 * Bitmap cache keyed by URL that tracks its byte total in size against a limit of one eighth of
 * the maximum heap, so a 256 MB limit allows 32 MB; ImageLoadJob adds and evicts the entries.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MemoryCache {

    Map<String, Bitmap> cache;
    long size;
    long maxSize;

    public MemoryCache() {
        // Access-ordered and synchronized, so each get moves an entry to the end and iteration
        // starts at the least recently used.
        cache = Collections.synchronizedMap(new LinkedHashMap<String, Bitmap>(10, 1.5f, true));
        size = 0;
        maxSize = 1000000;

        maxSize = Runtime.getRuntime().maxMemory() / 8;
        new StringBuilder("MemoryCache will use up to ").append((double) (maxSize / 1024.0D / 1024.0D)).append("MB");
    }

    static long sizeOf(Bitmap bitmap) {
        // Bytes per row times height: a 512x512 ARGB_8888 bitmap counts 2048 × 512 = 1,048,576,
        // and null counts 0.
        return bitmap == null ? 0 : bitmap.getRowBytes() * bitmap.getHeight();
    }

    public final Bitmap get(String id) {
        Bitmap b = null;
        try {
            if (!cache.containsKey(id)) {
                b = null;
            } else {
                b = cache.get(id);
            }
        } catch (NullPointerException e) {
            e.getMessage();
        }
        return b;
    }

    public final void clear() {
        try {
            cache.clear();
            size = 0;
        } catch (NullPointerException e) {
            e.getMessage();
        }
    }
}
