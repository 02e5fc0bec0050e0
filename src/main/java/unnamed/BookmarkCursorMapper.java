/*
 * Turns the current row of a bookmark cursor into a MediaItem by parsing the stored protobuf blob,
 * then overwriting its id and parent id with the row's columns.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import android.database.Cursor;

public final class BookmarkCursorMapper {

    public static MediaItem fromCursor(Cursor cursor) {
        try {
            long id = cursor.getLong(cursor.getColumnIndex("_id"));
            int groupPosition = cursor.getInt(cursor.getColumnIndex("group_position"));
            MediaItem mediaItem = MediaItem.parseFrom(cursor.getBlob(cursor.getColumnIndex("media_item")));
            // Row values win over whatever the blob holds, so row _id 7 with group_position 2
            // yields id "7" and parentId "2".
            return mediaItem.toBuilder()
                    .setId(String.valueOf(id))
                    .setParentId(String.valueOf(groupPosition))
                    .build();
        } catch (InvalidProtocolBufferException e) {
            // A corrupt blob reaches callers as a ServiceException, not as the checked protobuf
            // error.
            throw ServiceException.fromThrowable(e);
        }
    }
}
