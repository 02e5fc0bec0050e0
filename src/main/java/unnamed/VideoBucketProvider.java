/*
 * Lists the device's video buckets as folders, one row per bucket. It overrides VideoProvider's
 * projection, mapping, id scheme and sort. Folder ids use kind 14, the same id VideoBucketItems
 * takes as its type for that bucket.
 */
package unnamed;

import android.database.Cursor;
import android.provider.MediaStore;
import com.google.common.base.Strings;

public final class VideoBucketProvider extends VideoProvider {
    public VideoBucketProvider() {
        super(new MediaStoreId(2));
    }

    @Override
    protected final int getTypeCode() {
        return 0;
    }

    @Override
    protected final MediaItem toItem(Cursor cursor) {
        String bucketIdTag = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME));
        // An unnamed bucket is titled from its id; for example, bucket 7 becomes "Bucket 7".
        String title = Strings.isNullOrEmpty(bucketIdTag) ?
                "Bucket " + cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID)) :
                bucketIdTag;

        return MediaItem.newBuilder()
                .setId(getItemUri(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID))))
                .setParentId(type.toString())
                .setTitle(title)
                .setMediaType(MediaType.FOLDER)
                .build();
    }

    @Override
    protected final String getItemUri(long id) {
        return new MediaStoreId(14, id).toString();
    }

    @Override
    public final String getSortClause(SortOrder sortOptions) {
        String orderByClause;
        // Only NAME uses the direction. Every other sort type orders by bucket name without one.
        String direction = sortOptions.getDirection() == SortDirection.ASCENDING ? " asc" : " desc";

        switch (sortOptions.getType()) {
            case NAME:
                orderByClause = MediaStore.Video.Media.BUCKET_DISPLAY_NAME + direction;
                break;

            default:
                orderByClause = MediaStore.Video.Media.BUCKET_DISPLAY_NAME;
                break;
        }

        return orderByClause;
    }

    @Override
    protected final String[] getColumns() {
        // The distinct prefix makes the query return each bucket once rather than once per video.
        // toItem reads only these two columns.
        return new String[]{ " distinct " + MediaStore.Video.Media.BUCKET_ID, MediaStore.Video.Media.BUCKET_DISPLAY_NAME };
    }
}
