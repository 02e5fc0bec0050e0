/*
 * Base for MediaStore image listings. It supplies the external images content URI, the projected
 * columns, a sort clause and a title or display-name search, and turns each cursor row into a
 * photo item with one playable resource. Subclasses change the projection and mapping, as the
 * bucket provider does. The search selection and args build on getSelection and getSelectionArgs,
 * so the two stay aligned.
 */
package unnamed;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.provider.BaseColumns;
import android.provider.MediaStore;
import com.google.common.base.Strings;

public abstract class ImageProvider extends MediaStoreProvider {
    public ImageProvider(MediaStoreId type) {
        super(type);
    }

    @Override
    protected MediaItem toItem(Cursor cursor) {
        // The title falls back from TITLE to DISPLAY_NAME to "Image <_id>"; for example, row 15
        // with both empty becomes "Image 15".
        String titleTag = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.TITLE));
        if (Strings.isNullOrEmpty(titleTag)) {
            titleTag = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME));
        }

        String displayTitle = Strings.isNullOrEmpty(titleTag) ?
                String.format("Image %d", cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media._ID))) :
                titleTag;

        // Every column read below must stay in getColumns, since getColumnIndex returns -1 for a
        // column that is not projected.
        MediaItem.Builder itemBuilder = MediaItem.newBuilder()
                .setId(getItemUri(cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID))))
                .setParentId(type.toString())
                .setTitle(displayTitle)
                .setMediaType(MediaType.PHOTO);


        // The file path from DATA is turned into a playable URI, and the protocol is then derived
        // from that URI.
        String mediaUri = MediaUris.toPlayableUri(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)));
        itemBuilder.addResources(
                MediaResource.newBuilder()
                        .setUri(mediaUri)
                        .setProtocol(ProtocolResolver.getProtocol(mediaUri))
                        .setMimeType(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE)))
                        .setSize(cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media.SIZE)))
                        .build()
        );
        return itemBuilder.build();
    }

    @Override
    protected String getSortClause(SortOrder sortOptions) {
        String orderByClause;
        // Only NAME, DATE and SIZE honour the direction; for example, DATE descending gives
        // "date_modified desc". Other types fall back to bucket name.
        String direction = sortOptions.getDirection() == SortDirection.ASCENDING ? " asc" : " desc";
        switch (sortOptions.getType()) {
            case NAME:
                orderByClause = MediaStore.Images.ImageColumns.TITLE + direction;
                break;

            case DATE:
                orderByClause = MediaStore.Images.ImageColumns.DATE_MODIFIED + direction;
                break;

            case SIZE:
                orderByClause = MediaStore.Images.ImageColumns.SIZE + direction;
                break;

            default:
                orderByClause = MediaStore.Images.Media.BUCKET_DISPLAY_NAME;
        }
        return orderByClause;
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public final String[] getSearchArgs(String searchValue) {
        // The two patterns follow the base selection args and fill the two ? marks of
        // getSearchSelection; for example, the search "cat" adds "%cat%" twice.
        return DatabaseUtils.appendSelectionArgs(getSelectionArgs(), new String[]{
                "%" + searchValue + "%",
                "%" + searchValue + "%"
        });
    }

    @Override
    protected String[] getColumns() {
        return new String[]{
                BaseColumns._ID,
                MediaStore.Images.Media.TITLE,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DATA
        };
    }

    @Override
    public final String getSearchSelection() {
        // The base selection and the title or name match are joined with AND, so a search stays
        // within the provider's own filter.
        return DatabaseUtils.concatenateWhere(getSelection(), "title LIKE ? OR _display_name LIKE ?");
    }
}
