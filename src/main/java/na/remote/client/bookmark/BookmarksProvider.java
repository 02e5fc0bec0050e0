/*
 * Exposes the SQLite table "bookmark" through the ContentProvider interface. onCreate registers
 * two URI patterns under the authority read from a string resource: code 1 for the whole table and
 * code 2 for a single row by numeric id. It also creates the database helper. Each of query,
 * insert, update, delete and getType matches the incoming URI against those codes and throws
 * IllegalArgumentException for anything else. Writes notify the content resolver, and query
 * cursors watch the URI they were asked for, so observers see changes.
 */
package na.remote.client.bookmark;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;

import unnamed.BookmarkUris;
import unnamed.BookmarkDbHelper;
import unnamed.StringRes;

public class BookmarksProvider extends ContentProvider {
    public static final String TAG = BookmarksProvider.class.getSimpleName();

    /**
     * Built in onCreate, so every other method depends on onCreate having run first.
     */
    private UriMatcher uriMatcher;
    private BookmarkDbHelper dbHelper;
    /**
     * Identity map of the four columns a query may name; once it is set on the builder,
     * SQLiteQueryBuilder rejects any other requested column with IllegalArgumentException.
     */
    private final HashMap<String, String> projectionMap = new HashMap<String, String>();

    public BookmarksProvider() {
        projectionMap.put("_id", "_id");
        projectionMap.put("bookmarked_object_uri", "bookmarked_object_uri");
        projectionMap.put("group_position", "group_position");
        projectionMap.put("media_item", "media_item");
    }

    /**
     * The authority is used by clients to identify the Content Provider.
     *
     * @param context The context
     * @return The Content Provider's authority
     */
    public static String getAuthority(Context context) {
        // Both patterns registered in onCreate use this value, so client URIs only match when
        // their authority equals this resource string.
        return context.getResources().getString(StringRes.authority);
    }


    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        final SQLiteDatabase db = dbHelper.getWritableDatabase();

        int count = 0;
        switch (uriMatcher.match(uri)) {
            case 1: // All bookmarks.
                count = db.delete("bookmark", selection, selectionArgs);
                break;
            case 2: // A single bookmark.
                // The id from the URI is ANDed onto the caller's selection, and its argument is
                // appended after the caller's arguments so placeholders stay in order; e.g.
                // bookmark/7 with "group_position = ?" and ["2"] becomes "(group_position = ?) AND
                // (_id = ?)" with ["2", "7"].
                count = db.delete("bookmark", DatabaseUtils.concatenateWhere(selection, "_id = ?"),
                        DatabaseUtils.appendSelectionArgs(selectionArgs,
                                new String[] { String.valueOf(ContentUris.parseId(uri)) }));
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // The notification is sent even when no row was deleted.
        getContext().getContentResolver().notifyChange(uri, null);

        return count;
    }

    @Override
    public String getType(Uri uri) {
        String contentType;

        switch (uriMatcher.match(uri)) {
            case 1: // All bookmarks.
                contentType = "vnd.android.cursor.dir/vnd.na.remote.client.bookmark";
                break;
            case 2: // A single bookmark.
                contentType = "vnd.android.cursor.item/vnd.na.remote.client.bookmark";
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        return contentType;
    }

    @Override
    public Uri insert(Uri uri, ContentValues insertValues) {
        Uri newUri;

        switch (uriMatcher.match(uri)) {
            case 1: // All bookmarks.
                final ContentValues values = insertValues != null ? new ContentValues(insertValues) : new ContentValues();
                // Insert a new bookmark into the table.
                final SQLiteDatabase db = dbHelper.getWritableDatabase();
                // SQLiteDatabase.insert returns -1 on failure, so only a positive row id counts as
                // success and anything else reaches the SQLException below.
                long row = db.insert("bookmark", null, values);
                if (row > 0) {
                    // Observers are notified on the new row's item URI, built from the row id,
                    // rather than on the table URI that was passed in.
                    newUri = BookmarkUris.getItemUri(getContext(), row);
                    getContext().getContentResolver().notifyChange(newUri, null);
                    return newUri;
                }
                throw new SQLException("Failed to insert row into " + uri);
        }
        // Reached for code 2 as well as for unknown URIs, so inserting through a single-item URI
        // is rejected.
        throw new IllegalArgumentException("Unknown URI " + uri);
    }

    @Override
    public boolean onCreate() {
        // NO_MATCH makes match return -1 for unregistered URIs, which each switch sends to its
        // default branch.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(getAuthority(getContext()), "bookmark", 1);
        // "#" matches only a numeric segment, so "bookmark/abc" gets no match.
        uriMatcher.addURI(getAuthority(getContext()), "bookmark/#", 2);
        dbHelper = new BookmarkDbHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        final SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        qb.setTables("bookmark");
        final String defaultSortOrder;

        String[] selectArgs = selectionArgs;

        switch (uriMatcher.match(uri)) {
            case 1: // All bookmarks.
                qb.setProjectionMap(projectionMap);
                defaultSortOrder = "bookmarked_object_uri COLLATE LOCALIZED ASC";
                break;
            case 2: // A single bookmark.
                qb.setProjectionMap(projectionMap);
                // The builder puts its own appended WHERE before the caller's selection, so the
                // id's argument must come first in the argument array, as built below.
                qb.appendWhere("_id=?");
                defaultSortOrder = "bookmarked_object_uri COLLATE LOCALIZED ASC";
                // The id is prepended to the caller's arguments, e.g. bookmark/7 with ["x"] gives
                // ["7", "x"]; null caller arguments are replaced by an empty array so only the id
                // is bound.
                selectArgs = DatabaseUtils.appendSelectionArgs(new String[] { uri.getLastPathSegment() },
                        selectionArgs != null ? selectionArgs : new String[0]);
                break;

            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        String orderBy;
        // If no sort order is specified use the default.
        if (TextUtils.isEmpty(sortOrder)) {
            orderBy = defaultSortOrder;
        } else {
            orderBy = sortOrder;
        }

        // Get the database and run the query.
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor c = qb.query(db, projection, selection, selectArgs, null, null, orderBy);

        // Tell the cursor what uri to watch, so it knows when its source
        // data changes
        c.setNotificationUri(getContext().getContentResolver(), uri);

        return c;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        final SQLiteDatabase db = dbHelper.getWritableDatabase();

        int count = 0;
        String whereClause = null;

        switch (uriMatcher.match(uri)) {
            case 1: // All bookmarks.
                count = db.update("bookmark", values, selection, selectionArgs);
                break;
            case 2: // A single bookmark.
                // Here the id is written into the SQL text rather than bound as an argument;
                // parseId yields a long, so only digits enter the clause. The caller's
                // selectionArgs then bind only to their own placeholders, e.g. "(_id = 7) AND
                // (group_position = ?)".
                whereClause = "_id = " + ContentUris.parseId(uri);
                count = db.update("bookmark", values, DatabaseUtils.concatenateWhere(whereClause, selection),
                        selectionArgs);
                break;
            default:
                throw new IllegalArgumentException("Unknown URI " + uri);
        }

        // The notification is sent even when no row was updated.
        getContext().getContentResolver().notifyChange(uri, null);

        return count;
    }
}
