/*
 * Holds the URL and target image view of one image load, with the loader that handles it.
 */
package unnamed;

import android.widget.ImageView;

final class ImageRequest {
    public String url;
    public ImageView imageView;
    final ImageLoader loader;

    ImageRequest(ImageLoader imageLoader, String imageUrl, ImageView view) {
        loader = imageLoader;
        this.url = imageUrl;
        this.imageView = view;
    }
}
