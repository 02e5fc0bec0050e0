/*
 * Reads an image stored as two 32-bit integers for width and height, then one 32-bit ARGB value
 * per pixel in row order, into an ARGB_8888 Bitmap. The caller's Options carry the request and
 * receive the size: with inJustDecodeBounds set, only outWidth and outHeight are filled and null
 * is returned.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileInputStream;
import java.io.IOException;

public final class AaiImageDecoder {
    public static Bitmap decodeAai(FileInputStream stream, BitmapFactory.Options options) throws IOException {
        // Bytes left after the stream's current position, less the 8-byte width and height header.
        final long pixelBytesAvailable = stream.getChannel().size() - stream.getChannel().position() - 8;
        LittleEndianInputStream inputStream = new LittleEndianInputStream(stream);
        
        options.outWidth = inputStream.readInt();
        options.outHeight = inputStream.readInt();
        
        Bitmap result = null;
        
        if (!options.inJustDecodeBounds) {
            final int sampleSize = Math.max(1, options.inSampleSize);
            int width = options.outWidth / sampleSize;
            int height = options.outHeight / sampleSize;

            if (width <= 0 || height <= 0 || (long) width * height * 4 > pixelBytesAvailable) {
                throw new IOException("Invalid image dimensions: " + options.outWidth + "x" + options.outHeight);
            }

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            
            for (int y = 0; y < height * sampleSize; y++) {
                for (int x = 0; x < options.outWidth; x++) {
                    int pixel = inputStream.readInt();
                    // Keeps every sampleSize-th pixel in each direction; e.g. width 5 with
                    // sampleSize 2 gives 2 columns, and x = 4 is read but dropped because 4 / 2 is
                    // not below 2.
                    if (y % sampleSize == 0 && x % sampleSize == 0 && x / sampleSize < width) {
                        bitmap.setPixel(x / sampleSize, y / sampleSize, pixel);
                    }
                }
            }
            
            result = bitmap;
        }
        
        return result;
	}

	public static String MIME_TYPE = "aai/image";
	public static String EXTENSION = "aai";
}
