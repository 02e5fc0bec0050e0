/*
 * Reads and writes bookmark rows through the content resolver, taking the Context from
 * ServiceLocator on every call. Each row keeps the serialized MediaItem blob, its bookmarked
 * object URI and a group position. Reads rebuild items through BookmarkCursorMapper, so an item's
 * id is its row id and its parent id is its group position. Update and delete parse those strings
 * back into numbers.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import com.google.common.collect.FluentIterable;

public class BookmarkDao {

    private static final String TAG = BookmarkDao.class.getSimpleName();

    public static FluentIterable<MediaItem> getAllBookmarks() {

        Context context = ServiceLocator.INSTANCE.getInstance(Context.class);
        Cursor cursor = context.getContentResolver().query(
                BookmarkUris.getContentUri(context),
                BookmarkUris.PROJECTION, null, null, null);

        List<MediaItem> bookmarks = new ArrayList<>();

        // A null cursor gives an empty result instead of an error.
        if (cursor != null)
        {
            while (cursor.moveToNext())
            {
                try {
                    // A ServiceIoException on one row is logged and that row is skipped, so the
                    // remaining rows still load.
                    bookmarks.add(BookmarkCursorMapper.fromCursor(cursor));
                } catch (ServiceIoException e) {
                    Log.e(TAG, "Failed to read bookmark: " + ExceptionMessages.getRootMessage(e));
                }
            }
            // The cursor is closed once every row has been read; the list has already been filled,
            // so the returned iterable does not depend on the cursor.
            cursor.close();
        }

        return FluentIterable.from(bookmarks);
    }

    public static void insertForGroup(int groupId, MediaItem bookmark, ServiceUri resourceUri) {
        // The id is cleared because the provider assigns the row id on insert. The group goes into
        // both the column and the parent id, so insertForGroup(2, ...) stores group_position "2"
        // and parentId "2".
        insertBookmark(String.valueOf(groupId),
                bookmark.toBuilder()
                        .setId("")
                        .setParentId(String.valueOf(groupId))
                        .setBookmarkedObjectUri(resourceUri.toString())
                        .build());
    }

    public static void updateBookmark(MediaItem item) {
        Context context = ServiceLocator.INSTANCE.getInstance(Context.class);

        ContentValues values = new ContentValues();
        values.put(BookmarkUris.BOOKMARKED_OBJECT_URI, item.getBookmarkedObjectUri());
        // Integer.valueOf throws NumberFormatException when the parent id is not numeric.
        values.put(BookmarkUris.GROUP_POSITION, Integer.valueOf(item.getParentId()));
        values.put(BookmarkUris.MEDIA_ITEM, item.toByteArray());

        // The item id must be a numeric row id; id "7" targets the .../bookmark/7 item URI.
        context.getContentResolver().update(
                BookmarkUris.getItemUri(context, Long.valueOf(item.getId()).longValue()),
                values, null, null);
    }

    public static void insertBookmark(String groupId, MediaItem item) {
        Context context = ServiceLocator.INSTANCE.getInstance(Context.class);

        ContentValues values = new ContentValues();
        values.put(BookmarkUris.GROUP_POSITION, groupId);
        values.put(BookmarkUris.BOOKMARKED_OBJECT_URI, item.getBookmarkedObjectUri());
        values.put(BookmarkUris.MEDIA_ITEM, item.toByteArray());

        context.getContentResolver().insert(BookmarkUris.getContentUri(context), values);
    }

    public static boolean deleteBookmark(String bookmarkId) {
        Context context = ServiceLocator.INSTANCE.getInstance(Context.class);
        // Returns true only when the provider reports at least one deleted row.
        return context.getContentResolver().delete(
                BookmarkUris.getItemUri(context, Long.valueOf(bookmarkId)), null, null) > 0;
    }
}
