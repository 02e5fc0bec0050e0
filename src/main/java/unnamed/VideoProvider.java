/*
 * Base for MediaStore video listings. It supplies the external video URI, the projection, a sort
 * clause and a title or display-name search. It maps each cursor row to a video item with one
 * playable resource carrying MIME type, size and duration. The search selection and args extend
 * getSelection and getSelectionArgs, so subclasses such as the bucket listing keep their filter
 * while searching.
 */
package unnamed;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.provider.MediaStore;
import com.google.common.base.Strings;

abstract class VideoProvider extends MediaStoreProvider {
    public VideoProvider(MediaStoreId type) {
        super(type);
    }

    @Override
    protected MediaItem toItem(Cursor cursor) {
        // The title falls back from TITLE to DISPLAY_NAME to "Video <_id>"; for example, row 9
        // with both empty becomes "Video 9".
        String titleTag = cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.TITLE));
        if (Strings.isNullOrEmpty(titleTag)) {
            titleTag = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME));
        }

        String displayTitle = Strings.isNullOrEmpty(titleTag) ?
                String.format("Video %d", cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media._ID))) :
                titleTag;

        // Columns read here, including DURATION, must stay in getColumns, since getColumnIndex
        // returns -1 for any column left out.
        MediaItem.Builder itemBuilder = MediaItem.newBuilder()
                .setId(getItemUri(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID))))
                .setParentId(type.toString())
                .setTitle(displayTitle)
                .setMediaType(MediaType.VIDEO);

            // The DATA path becomes a playable URI, and the protocol is then derived from that
            // URI.
            String mediaUri = MediaUris.toPlayableUri(cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DATA)));
            itemBuilder.addResources(
                    MediaResource.newBuilder()
                            .setUri(mediaUri)
                            .setProtocol(ProtocolResolver.getProtocol(mediaUri))
                            .setMimeType(cursor.getString(cursor.getColumnIndex(MediaStore.Video.VideoColumns.MIME_TYPE)))
                            .setSize(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.SIZE)))
                            .setDuration(cursor.getLong(cursor.getColumnIndex(MediaStore.Video.VideoColumns.DURATION)))
                            .build()
            );

        return itemBuilder.build();
    }

    @Override
    public String getSortClause(SortOrder sortOptions) {
        String orderByClause;
        String direction = sortOptions.getDirection() == SortDirection.ASCENDING ? " asc" : " desc";
        // NAME, DATE and SIZE honour the direction; for example, SIZE ascending gives "_size asc".
        // Other types sort by title in the default order.
        switch (sortOptions.getType()) {
            case NAME:
                orderByClause = MediaStore.Video.VideoColumns.TITLE + direction;
                break;

            case DATE:
                orderByClause = MediaStore.Video.VideoColumns.DATE_MODIFIED + direction;
                break;

            case SIZE:
                orderByClause = MediaStore.Video.VideoColumns.SIZE + direction;
                break;

            default:
                orderByClause = MediaStore.Video.VideoColumns.TITLE;
        }
        return orderByClause;
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public String[] getSearchArgs(String searchValue) {
        // Base args come first, then one pattern per ? in getSearchSelection. For example, bucket
        // 7 and the search "cat" give "7", "%cat%", "%cat%".
        return DatabaseUtils.appendSelectionArgs(getSelectionArgs(), new String[]{
                "%" + searchValue + "%",
                "%" + searchValue + "%"
        });
    }

    @Override
    protected String[] getColumns() {
        return new String[]{
                MediaStore.Video.VideoColumns._ID,
                MediaStore.Video.VideoColumns.TITLE,
                MediaStore.Video.VideoColumns.DISPLAY_NAME,
                MediaStore.Video.VideoColumns.MIME_TYPE,
                MediaStore.Video.VideoColumns.SIZE,
                MediaStore.Video.VideoColumns.DURATION,
                MediaStore.Video.VideoColumns.DATA
        };
    }

    @Override
    public String getSearchSelection() {
        // The base selection is ANDed with the search; for example, "bucket_id = ?" becomes
        // "(bucket_id = ?) AND (title LIKE ? OR _display_name LIKE ?)".
        return DatabaseUtils.concatenateWhere(getSelection(), "title LIKE ? OR _display_name LIKE ?");
    }
}
