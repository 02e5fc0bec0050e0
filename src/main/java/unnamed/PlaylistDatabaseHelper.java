/*
 * SQLite schema for stored playlists: PlaylistItem rows own their Resource and AlbumArt rows
 * through cascading foreign keys, beside a name/value Settings table. SQLiteOpenHelper calls
 * onCreate on a new database and onUpgrade when the stored version is lower, and onOpen turns on
 * foreign key enforcement.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class PlaylistDatabaseHelper extends SQLiteOpenHelper {
  public PlaylistDatabaseHelper(String dbName) {
    // Context comes from the service locator; SQLiteOpenHelper compares the version 0x11 with the
    // stored one to decide on onUpgrade.
    super(ServiceLocator.INSTANCE.getInstance(Context.class), dbName, null, 0x11);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE PlaylistItem"
        + "(_id INTEGER PRIMARY KEY AUTOINCREMENT, "
        + "refId TEXT NULL, "
        + "offset INTEGER NULL, "
        + "title TEXT NOT NULL, "
        + "artist TEXT NULL, "
        + "album TEXT NULL, "
        + "media_type INTEGER NOT NULL, "
        + "orderId INTEGER NOT NULL "
        + ")");
    db.execSQL("CREATE TABLE Resource"
        + "(uri TEXT NOT NULL, "
        + "protocol TEXT NOT NULL, "
        + "mime_type TEXT NOT NULL, "
        + "size INTEGER NULL, "
        + "duration INTEGER NULL, "
        + "playlist_item_id INTEGER NOT NULL REFERENCES PlaylistItem(_id) ON DELETE CASCADE"
        + ")");
    db.execSQL("CREATE TABLE AlbumArt"
        + "(uri TEXT NOT NULL, "
        + "playlist_item_id INTEGER NOT NULL REFERENCES PlaylistItem(_id) ON DELETE CASCADE"
        + ")");
    db.execSQL("CREATE TABLE Settings"
        + "(name TEXT PRIMARY KEY, "
        + "value BLOB NOT NULL"
        + ")");
  }

  @Override
  public void onOpen(SQLiteDatabase db) {
    super.onOpen(db);
    if (!db.isReadOnly()) {
      db.execSQL("PRAGMA foreign_keys=ON;");
    }
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // Upgrading discards all data: tables that reference PlaylistItem are dropped before it, then
    // the schema is recreated.
    db.execSQL("DROP TABLE IF EXISTS Settings");
    db.execSQL("DROP TABLE IF EXISTS AlbumArt");
    db.execSQL("DROP TABLE IF EXISTS Resource");
    db.execSQL("DROP TABLE IF EXISTS PlaylistItem");
    onCreate(db);
  }
}
