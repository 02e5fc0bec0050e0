/*
 * Maps URLs to files in a per-app folder on external storage when it is mounted, else in the app
 * cache directory, and can delete the files it holds.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import com.google.common.io.Files;

public class FileCache {
    private final static String TAG = FileCache.class.getSimpleName();
    public final File directory;

    public FileCache(Context context) {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            this.directory = new File(Environment.getExternalStorageDirectory(), context.getPackageName());
        } else {
            this.directory = context.getCacheDir();
        }
        
        if(!this.directory.exists()) {
            this.directory.mkdirs();
        }
    }

    public final File getFile(String url) {
        int hashCode = url.hashCode();
        // Shifts and XORs spread the string hash's bits before it becomes the file name.
        hashCode += (hashCode << 9 ^ 0xFFFFFFFF);
        hashCode ^= hashCode >>> 14;
        hashCode += (hashCode << 4);
        hashCode ^= hashCode >>> 10;
        
        // Subtracting Integer.MIN_VALUE overflows into adding 2^31, so -1 becomes 2147483647 and
        // the hex name has no minus sign.
        if (hashCode < 0)
            hashCode -= Integer.MIN_VALUE;
        
        String fileName = Integer.toString(hashCode, 16) + "." + Files.getFileExtension(Uri.parse(url).getPath());
        return new File(this.directory, fileName);
    }

    public final void clear() {
        File[] files = this.directory.listFiles();
        
        // listFiles returns null if the directory is missing or unreadable.
        if (files != null) {
            for(File file : files) {
                file.delete();
            }
        }
    }
}
