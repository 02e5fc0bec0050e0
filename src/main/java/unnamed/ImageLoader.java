/*
 * Loads bitmaps for image views from a URL, trying the memory cache, then a file in FileCache,
 * then a download saved to that file before decoding. displayImage records which URL each view
 * last asked for and posts an ImageLoadStarter; isImageViewReused lets later steps drop results
 * whose view has since been given another URL. Decoding reads the size first, picks a power-of-two
 * sample size for the requested dimensions, then decodes again, with AaiImageDecoder for files
 * with its extension and BitmapFactory otherwise.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.widget.ImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import com.google.common.base.Strings;
import com.google.common.io.Files;

public class ImageLoader {
    static final String TAG = ImageLoader.class.getSimpleName();
    final Handler handler = new Handler();
    final ExecutorService executor;
    /**
     * Weak keys let discarded views be collected, and the synchronized wrapper allows access from
     * several threads.
     */
    private final Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
    public final MemoryCache memoryCache = new MemoryCache();
    public final FileCache fileCache;

    public ImageLoader(Context context) {
        this.fileCache = new FileCache(context);
        this.executor = Executors.newFixedThreadPool(5);
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        String.format("reqWidth = %d, reqHeight = %d", reqWidth, reqHeight);

        int inSampleSize = 1;
        final int height = options.outHeight;
        final int width = options.outWidth;

        // Doubles the factor while both halved sides still exceed the request; e.g. 1000x800 for
        // 200x200 gives halves 500 and 400, so 1 becomes 2, then 400 / 2 = 200 is not above 200
        // and 2 is returned.
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;
            
            while((halfHeight / inSampleSize > reqHeight) && (halfWidth / inSampleSize > reqWidth)) {
            	inSampleSize *= 2;
            }
        }

        new StringBuilder("inSampleSize = ").append(inSampleSize);
        return inSampleSize;
	}

	private static Bitmap decodeFile(File file, int reqWidth, int reqHeight) {
    	FileInputStream fis = null;
    	try {
    		String extension = Files.getFileExtension(file.getName()).toLowerCase();
    		fis = new FileInputStream(file);
    		
    		BitmapFactory.Options options = new BitmapFactory.Options();
    		options.inJustDecodeBounds = true;
    		
    		if (AaiImageDecoder.EXTENSION.equals(extension)) {
    			AaiImageDecoder.decodeAai(fis, options);
    		} else {
    			BitmapFactory.decodeStream(fis, null, options);
    		}
    		
    		// The bounds pass consumed the stream, so a new one is opened for the full decode.
    		fis.close();
    		
    		options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
    		fis = new FileInputStream(file);
    		options.inJustDecodeBounds = false;
    		
    		Bitmap bitmap;
    		
    		if (AaiImageDecoder.EXTENSION.equals(extension)) {
    			bitmap = AaiImageDecoder.decodeAai(fis, options);
    		} else {
    			bitmap = BitmapFactory.decodeStream(fis, null, options);
    		}
    		
    		fis.close();
    		return bitmap;
    	} catch (final FileNotFoundException e) {
    		e.getMessage();
    	} catch (final IOException e) {
    		e.getMessage();
    	} finally {
    		if (fis != null) {
    			try {
    				fis.close();
    			} catch (final IOException e) {
    				e.getMessage();
    			}
    		}
    	}

    	// Reached on a missing file or any I/O failure.
    	return null;
    }

    public final Bitmap getBitmap(String url, int reqWidth, int reqHeight) {
        Bitmap bitmap = null;
        
        try {
            final File file = fileCache.getFile(url);
            
            // A cached file that fails to decode falls through to a fresh download that overwrites
            // it.
            if (file.exists()) {
                bitmap = decodeFile(file, reqWidth, reqHeight);
                
                if (bitmap != null) {
                	return bitmap;
                }
                
                String.format("Can't decodeFile '%s' from fileCache", url);
            }

            final URLConnection connection = new URL(url).openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);

            if (connection instanceof HttpURLConnection) {
                HttpURLConnection httpConnection = (HttpURLConnection)connection;
                httpConnection.setInstanceFollowRedirects(true);

                Uri uri = Uri.parse(url);
                // Credentials embedded in the URL's user-info part are sent as an HTTP Basic
                // Authorization header.
                if (!Strings.isNullOrEmpty(uri.getUserInfo())) {
                    httpConnection.setRequestProperty("Authorization", "Basic " + new BasicAuthCredentials(UriUtils.getUsername(uri), UriUtils.getPassword(uri)).encode());
                }
            }

            StreamUtils.copyToFile(connection.getInputStream(), file);
            bitmap = decodeFile(file, reqWidth, reqHeight);
        } catch (final Throwable e) {
            e.getMessage();

            // On OutOfMemoryError the memory cache is emptied so its bitmaps can be reclaimed;
            // every failure yields null.
            if (e instanceof OutOfMemoryError) {
                this.memoryCache.clear();
            }
            bitmap = null;
        }

        return bitmap;
    }

    public final void displayImage(String url, ImageView imageView, int placeholderResId) {
        if (Strings.isNullOrEmpty(url)) {
            // -1 means no placeholder, and the view is then left unchanged.
            if (placeholderResId != -1) {
                imageView.setImageResource(placeholderResId);
            }
        } else {
            // Recorded before the cache check, so a load still running for an older URL of this
            // view sees it as reused.
            imageViews.put(imageView, url);
            Bitmap bitmap = memoryCache.get(url);

            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            } else {
                if (placeholderResId != -1) {
                    imageView.setImageResource(placeholderResId);
                }

                // Posting defers the start until the view's message queue runs it.
                imageView.post(new ImageLoadStarter(this, url, imageView));
            }
        }
    }

    final boolean isImageViewReused(ImageRequest request) {
        final String currentUrl = imageViews.get(request.imageView);
        // True when the view has no recorded URL or its latest URL differs from the request's.
        return currentUrl == null || !currentUrl.equals(request.url);
    }
}
