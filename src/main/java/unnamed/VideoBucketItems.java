/*
 * Lists the videos of one bucket by limiting the external video table to rows whose bucket_id
 * equals the given id.
 */
package unnamed;

import android.net.Uri;
import android.provider.MediaStore;

public final class VideoBucketItems extends VideoProvider {

    private final long bucketId;

    /**
     * Bucket constructor.
     * @param bucketId Id of a system bucket.
     */
    public VideoBucketItems(long bucketId) {
        // Kind 14 with the bucket id matches the folder ids that VideoBucketProvider builds, so
        // each item's parent id names its folder.
        super(new MediaStoreId(14, bucketId));
        this.bucketId = bucketId;
    }

    @Override
    protected final int getTypeCode() {
        return 2;
    }

    @Override
    public final Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public final String getSelection() {
        return "bucket_id = ?";
    }

    @Override
    public final String[] getSelectionArgs() {
        return new String[]{ Long.toString(bucketId) };
    }
}
