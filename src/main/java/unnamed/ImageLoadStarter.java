/*
 * Runnable that wraps a URL and image view in an ImageRequest and submits an ImageLoadJob for it,
 * so the loading runs on the loader's executor.
 */
package unnamed;

import android.widget.ImageView;

final class ImageLoadStarter implements Runnable {
    final ImageLoader loader;
    final String url;
    final ImageView imageView;

    ImageLoadStarter(ImageLoader imageLoader, String imageUrl, ImageView view) {
        loader = imageLoader;
        url = imageUrl;
        imageView = view;
    }

    @Override
    public final void run() {
        ImageRequest request = new ImageRequest(loader, url, imageView);
        ImageLoadJob job = new ImageLoadJob(loader, request);
        loader.executor.submit(job);
    }
}
