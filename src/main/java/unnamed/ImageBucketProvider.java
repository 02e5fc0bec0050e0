/*
 * Lists the device's image buckets as folders, one row per bucket. It overrides ImageProvider's
 * projection, item mapping, id scheme and sort. Each folder id is a MediaStoreId of kind 13
 * carrying the bucket id.
 */
package unnamed;

import android.database.Cursor;
import android.provider.MediaStore;
import com.google.common.base.Strings;

public final class ImageBucketProvider extends ImageProvider {
    public ImageBucketProvider() {
        super(new MediaStoreId(3));
    }

    @Override
    protected final int getTypeCode() {
        return 0;
    }

    @Override
    protected final MediaItem toItem(Cursor cursor) {
        String titleTag = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
        // An unnamed bucket falls back to its id; for example, bucket 42 gets the title "Bucket
        // 42".
        String title = Strings.isNullOrEmpty(titleTag) ? String.format("Bucket %d", cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID))) : titleTag;

        return MediaItem.newBuilder()
                .setId(getItemUri(cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID))))
                .setParentId(type.toString())
                .setTitle(title)
                .setMediaType(MediaType.FOLDER)
                .build();
    }

    @Override
    protected final String getItemUri(long id) {
        // Folder ids pair kind 13 with the bucket id rather than with an image id.
        return new MediaStoreId(13, id).toString();
    }

    @Override
    protected final String getSortClause(SortOrder sortOptions) {
        String orderByClause;

        // Only NAME applies the direction. Any other sort type orders by bucket name in the
        // default order.
        String direction = sortOptions.getDirection() == SortDirection.ASCENDING ? " asc" : " desc";
        switch (sortOptions.getType()) {
            case NAME:
                orderByClause = MediaStore.Images.Media.BUCKET_DISPLAY_NAME + direction;
                break;

            default:
                orderByClause = MediaStore.Images.Media.BUCKET_DISPLAY_NAME;
                break;
        }
        return orderByClause;
    }

    @Override
    protected final String[] getColumns() {
        // Prefixing distinct to the first column makes the query return each bucket once instead
        // of once per image. toItem reads only these two columns.
        return new String[]{ " distinct " + MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME };
    }
}
