/*
 * Job that loads one request's image on the executor, stores it in the loader's memory cache, and
 * posts a display task to the loader's handler. The reuse check runs before loading and again
 * after caching, so a slow load never reaches a view now bound to another request.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Iterator;
import java.util.Map;

final class ImageLoadJob
        implements Runnable {
    final ImageLoader loader;
    ImageRequest request;

    ImageLoadJob(ImageLoader imageLoader, ImageRequest imageRequest) {
        loader = imageLoader;
        this.request = imageRequest;
    }

    @Override
    public final void run() {
        try {
            if (loader.isImageViewReused(this.request)) {
                return;
            }

            // Both sides are capped at 512, so an 800x300 view asks for 512x300.
            int maxWidth = Math.min(request.imageView.getWidth(), 512);
            Bitmap bitmap = loader.getBitmap(this.request.url, maxWidth, Math.min(request.imageView.getHeight(), 512));
            MemoryCache memoryCache = loader.memoryCache;
            String url = this.request.url;
            try {
                // Removing the old entry's size first keeps size equal to the total of cached
                // bitmaps when a URL is loaded again.
                if (memoryCache.cache.containsKey(url)) {
                    memoryCache.size -= MemoryCache.sizeOf(memoryCache.cache.get(url));
                }
                memoryCache.cache.put(url, bitmap);
                memoryCache.size += MemoryCache.sizeOf(bitmap);
                new StringBuilder("cache size=").append(memoryCache.size).append(" length=").append(memoryCache.cache.size());
                // Eviction follows the map's access order, least recently used first, and stops
                // once size is within maxSize; one bitmap larger than maxSize empties the whole
                // cache, itself included.
                if (memoryCache.size > memoryCache.maxSize) {
                    Iterator<Map.Entry<String, Bitmap>> iterator = memoryCache.cache.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, Bitmap> entry = iterator.next();
                        memoryCache.size -= MemoryCache.sizeOf(entry.getValue());
                        iterator.remove();
                        if (memoryCache.size <= memoryCache.maxSize) break;
                    }
                    new StringBuilder("Clean cache. New size ").append(memoryCache.cache.size());
                }
            } catch (Throwable t) {
                t.getMessage();
            }

            if (loader.isImageViewReused(this.request)) {
                return;
            }

            BitmapDisplayTask displayTask = new BitmapDisplayTask(loader, bitmap, this.request);
            loader.handler.post(displayTask);
        } catch (Throwable t) {
            String tag = ImageLoader.TAG;
            t.getMessage();
        }
    }
}
