/*
 * A settings entry that shows how many files the file cache holds and their total size, and
 * empties the cache when its dialog is confirmed with OK. Each call builds a new FileCache from
 * the context rather than keeping one, so the summary reflects the directory contents at the
 * moment it is read.
 */
package na.remote.client.settings;

import android.content.Context;
import android.content.res.Resources;
import android.preference.DialogPreference;
import android.util.AttributeSet;

import java.io.File;

import unnamed.FileCache;
import unnamed.LayoutIds;
import unnamed.StringRes;

public class ClearFileCachePreference extends DialogPreference {
    public ClearFileCachePreference (Context context, AttributeSet attrs) {
        super(context, attrs);
        setDialogLayoutResource(LayoutIds.clear_file_cache_dialog);
        setDialogTitle(StringRes.clear_file_cache_dialog_title);
        setPositiveButtonText(android.R.string.ok);
        setNegativeButtonText(android.R.string.cancel);
        setDialogIcon(android.R.drawable.ic_delete);
    }

    /**
     * Computed on every call, so SettingsActivity can refresh the shown text by setting the
     * summary to this value.
     */
    @Override
    public CharSequence getSummary() {
        FileCache fileCache = new FileCache(getContext());

        Resources resources = getContext().getResources();
        int stringId = StringRes.pref_file_cache_summary;

        int fileCount = 0;
        // listFiles returns null when the directory is missing or unreadable; the count then stays
        // 0.
        File[] files = (fileCache.directory.listFiles());
        if (files != null)
            fileCount = files.length;

        double byteInMb = 1024.0*1024.0;
        long fileSize = 0;
        files = fileCache.directory.listFiles();
        if (files != null)
            for (File f : files)
                fileSize += f.length();
        // Bytes are converted to binary megabytes, for example 1,572,864 bytes / 1,048,576 = 1.5.
        double fileSizeInMb = fileSize/byteInMb;

        String str = resources.getString(stringId, fileCount, fileSizeInMb);
        return str;
    }

    @Override
    protected void onDialogClosed(boolean positiveResult) {
        // Cancel or dismiss leaves the cache untouched.
        if (positiveResult) {
            FileCache fileCache = new FileCache(getContext());
            fileCache.clear();
        }
    }
}
