/*
 * Creates and versions the SQLite file behind the bookmark store, which holds one table whose
 * columns match BookmarkUris. Any change of schema version drops that table and recreates it
 * empty.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import na.remote.client.bookmark.BookmarksProvider;

public final class BookmarkDbHelper extends SQLiteOpenHelper {
    public BookmarkDbHelper(Context context) {
        // This is schema version 13. Raising the number runs onUpgrade on existing installs, and
        // that wipes every stored bookmark.
        super(context, "bookmarks.db", null, 13);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE bookmark (_id INTEGER PRIMARY KEY AUTOINCREMENT,bookmarked_object_uri TEXT NOT NULL,group_position INTEGER NOT NULL,media_item BLOB NOT NULL);");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        String str = BookmarksProvider.TAG;
        new StringBuilder("Upgrading database from version ").append(oldVersion).append(" to ").append(newVersion).append(", which will destroy all old data");
        // Existing rows are discarded rather than migrated.
        db.execSQL("DROP TABLE IF EXISTS bookmark");
        onCreate(db);
    }
}
