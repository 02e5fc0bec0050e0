/*
 * Runnable posted to the loader's handler that shows a loaded bitmap, but only if the request's
 * image view has not since been reused for another request; a null bitmap leaves the view
 * unchanged.
 */
package unnamed;

import android.graphics.Bitmap;

final class BitmapDisplayTask
        implements Runnable {
    final ImageLoader loader;
    Bitmap bitmap;
    ImageRequest request;

    public BitmapDisplayTask(ImageLoader imageLoader, Bitmap loadedBitmap, ImageRequest imageRequest) {
        this.loader = imageLoader;
        this.bitmap = loadedBitmap;
        this.request = imageRequest;
    }

    @Override
    public final void run() {
        if (!loader.isImageViewReused(request)) {
            if (bitmap != null) {
                request.imageView.setImageBitmap(bitmap);
            } else {
                String tag = ImageLoader.TAG;
            }
        }
    }
}
