/*
 * Defines the column names, projection and content URIs for the bookmark table served by
 * BookmarksProvider.
 */
package unnamed;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.provider.BaseColumns;

import na.remote.client.bookmark.BookmarksProvider;

public final class BookmarkUris implements BaseColumns {
    public static final String BOOKMARKED_OBJECT_URI = "bookmarked_object_uri";
    public static final String GROUP_POSITION = "group_position";
    public static final String MEDIA_ITEM = "media_item";
    public static final String[] PROJECTION;

    static {
        // The column order is fixed as _id, bookmarked_object_uri, group_position, media_item. The
        // cursor mapper looks columns up by name, so it does not rely on this order.
        String[] strArr = new String[4];
        strArr[0] = _ID;
        strArr[1] = BOOKMARKED_OBJECT_URI;
        strArr[2] = GROUP_POSITION;
        strArr[3] = MEDIA_ITEM;
        PROJECTION = strArr;
    }

    public static Uri getContentUri(Context context) {
        return Uri.parse("content://" + BookmarksProvider.getAuthority(context) + "/bookmark");
    }

    public static Uri getItemUri(Context context, long itemId) {
        return ContentUris.withAppendedId(Uri.parse("content://" + BookmarksProvider.getAuthority(context) + "/bookmark/"), itemId);
    }
}
