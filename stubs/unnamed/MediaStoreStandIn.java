// Stand-in written for this app for the platform's MediaStore provider (authority "media"), for runs
// and tests on the host: the media library of the phone, in SQLite, filled by scan(folder) from that
// folder's audio, image and video files as the platform's scanner would fill it, and taking the
// queries, inserts, updates and deletes that the library's providers make (MediaStoreBrowser).
// A file's title is its name; with no tags to read, its album is the folder that holds it, as the
// platform does for untagged files; the folder above that (inside the scanned folder) is its artist
// ("<unknown>" elsewhere), and the folder above that is its genre. Audio durations are read where
// the JDK can (WAV, AIFF, AU; MediaServerStandIn.durationOf), else 0 (unknown).
// A content URI external/<kind>/<table>[/<id>[/<member table>[/<id>]]] names the table or view
// <kind>_<table>[_<member table>]; an id followed by a member table selects its owner, the last id
// the row.
package unnamed;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class MediaStoreStandIn extends ContentProvider {
    private static final String FILE_COLUMNS = "_id integer primary key, parent integer, title text, title_key text,"
            + " _display_name text, mime_type text, _size integer, duration integer, _data text, date_added integer,"
            + " date_modified integer, media_type integer, album_id integer, artist_id integer, genre_id integer,"
            + " is_music integer, is_podcast integer, bucket_id integer, bucket_display_name text";
    /** The column that an id before a member table selects. */
    private static final Map<String, String> OWNERS = new HashMap<>();
    /** The table that a view's writes go to. */
    private static final Map<String, String> TABLES = new HashMap<>();
    /** The media type that a row inserted through a view of files gets. */
    private static final Map<String, Integer> MEDIA_TYPES = new HashMap<>();

    static {
        OWNERS.put("audio_artists", "artist_id");
        OWNERS.put("audio_genres", "genre_id");
        OWNERS.put("audio_playlists", "playlist_id");
        for (String view : new String[]{"audio_media", "images_media", "video_media", "file", "audio_genres_members"}) {
            TABLES.put(view, "files");
        }
        TABLES.put("audio_artists_albums", "audio_albums");
        TABLES.put("audio_playlists_members", "playlist_members");
        MEDIA_TYPES.put("audio_media", MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO);
        MEDIA_TYPES.put("images_media", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        MEDIA_TYPES.put("video_media", MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
    }

    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("create table files (" + FILE_COLUMNS + ")");
        db.execSQL("create view file as select * from files");
        db.execSQL("create view audio_media as select * from files where media_type = " + MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO);
        db.execSQL("create view images_media as select * from files where media_type = " + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        db.execSQL("create view video_media as select * from files where media_type = " + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
        db.execSQL("create view audio_genres_members as select * from audio_media");
        db.execSQL("create table audio_albums (_id integer primary key, album text, album_key text, album_art text,"
                + " numsongs integer, minyear integer, artist_id integer, artist text, _data text)");
        db.execSQL("create view audio_artists_albums as select * from audio_albums");
        db.execSQL("create table audio_artists (_id integer primary key, artist text, artist_key text,"
                + " number_of_albums integer, number_of_tracks integer)");
        db.execSQL("create table audio_genres (_id integer primary key, name text)");
        db.execSQL("create table audio_playlists (_id integer primary key, name text, _data text, date_added integer, date_modified integer)");
        db.execSQL("create table playlist_members (_id integer primary key, playlist_id integer, audio_id integer, play_order integer)");
        db.execSQL("create view audio_playlists_members as select m._id, m.playlist_id, m.audio_id, m.play_order,"
                + " f.title, f.title_key, f._display_name, f.mime_type, f._size, f.duration, f._data, f.date_modified,"
                + " f.album_id, f.artist_id from playlist_members m join files f on f._id = m.audio_id");
        return true;
    }

    /** Adds the media files under folder, as the platform's scanner does for a new volume. */
    public MediaStoreStandIn scan(File folder) throws IOException {
        folder = folder.getAbsoluteFile();
        List<Path> paths;
        try (Stream<Path> walk = Files.walk(folder.toPath())) {
            paths = walk.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
        for (Path path : paths) {
            String name = path.getFileName().toString();
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                    MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(path.toFile()).toString()).toLowerCase(Locale.ROOT));
            if (mimeType == null) {
                continue;
            }
            ContentValues values = new ContentValues();
            values.put("title", name.lastIndexOf('.') > 0 ? name.substring(0, name.lastIndexOf('.')) : name);
            values.put("_display_name", name);
            values.put("mime_type", mimeType);
            values.put("_size", path.toFile().length());
            values.put("_data", path.toAbsolutePath().toString());
            values.put("date_modified", path.toFile().lastModified() / 1000);
            values.put("bucket_id", path.getParent().toAbsolutePath().toString().toLowerCase(Locale.ROOT).hashCode());
            values.put("bucket_display_name", path.getParent().getFileName().toString());
            if (mimeType.startsWith("audio/")) {
                Path albumFolder = path.getParent();
                Path artistFolder = inside(folder, albumFolder.getParent());
                Path genreFolder = artistFolder == null ? null : inside(folder, artistFolder.getParent());
                long artistId = id("audio_artists", "artist", artistFolder == null ? "<unknown>" : artistFolder.getFileName().toString());
                long albumId = id("audio_albums", "_data", albumFolder.toAbsolutePath().toString());
                ContentValues album = new ContentValues();
                album.put("album", albumFolder.getFileName().toString());
                album.put("artist_id", artistId);
                db.update("audio_albums", album, "_id = ?", new String[]{String.valueOf(albumId)});
                values.put("album_id", albumId);
                values.put("artist_id", artistId);
                if (genreFolder != null) {
                    values.put("genre_id", id("audio_genres", "name", genreFolder.getFileName().toString()));
                }
                values.put("duration", MediaServerStandIn.durationOf(path.toFile()));
                values.put("is_music", 1);
                insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
            } else if (mimeType.startsWith("image/")) {
                insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else if (mimeType.startsWith("video/")) {
                insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            }
        }
        // The counts and sort keys that the platform keeps for albums and artists.
        db.execSQL("update audio_albums set album_key = lower(album), artist = (select artist from audio_artists a where a._id = artist_id),"
                + " numsongs = (select count(*) from files f where f.album_id = audio_albums._id)");
        db.execSQL("update audio_artists set artist_key = lower(artist),"
                + " number_of_albums = (select count(*) from audio_albums a where a.artist_id = audio_artists._id),"
                + " number_of_tracks = (select count(*) from files f where f.artist_id = audio_artists._id)");
        return this;
    }

    /** The folder if it lies inside root, else null. */
    private static Path inside(File root, Path folder) {
        return folder != null && folder.startsWith(root.toPath()) && !folder.equals(root.toPath()) ? folder : null;
    }

    /** The id of the row of table whose column holds value, added if there is none. */
    private long id(String table, String column, String value) {
        try (Cursor cursor = db.query(table, new String[]{"_id"}, column + " = ?", new String[]{value}, null, null, null)) {
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        ContentValues values = new ContentValues();
        values.put(column, value);
        return db.insert(table, null, values);
    }

    /** The table or view that uri names; its ids go into ids, by the column that each selects. */
    private static String source(Uri uri, Map<String, String> ids) {
        List<String> path = uri.getPathSegments();
        String name = "";
        for (int i = 1; i < path.size(); i++) {
            if (TextUtils.isDigitsOnly(path.get(i))) {
                ids.put(i + 1 < path.size() && OWNERS.containsKey(name) ? OWNERS.get(name) : "_id", path.get(i));
            } else {
                name += (name.isEmpty() ? "" : "_") + path.get(i);
            }
        }
        return name;
    }

    private static String table(String source) {
        return TABLES.containsKey(source) ? TABLES.get(source) : source;
    }

    private static String where(Map<String, String> ids, String selection) {
        List<String> where = new ArrayList<>();
        for (String column : ids.keySet()) {
            where.add(column + " = ?");
        }
        return DatabaseUtils.concatenateWhere(TextUtils.join(" and ", where), selection);
    }

    private static String[] args(Map<String, String> ids, String[] selectionArgs) {
        String[] args = ids.values().toArray(new String[0]);
        return selectionArgs == null ? args : DatabaseUtils.appendSelectionArgs(args, selectionArgs);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Map<String, String> ids = new LinkedHashMap<>();
        String source = source(uri, ids);
        return db.query(source, projection, where(ids, selection), args(ids, selectionArgs), null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Map<String, String> ids = new LinkedHashMap<>();
        String source = source(uri, ids);
        ContentValues row = new ContentValues(values);
        for (Map.Entry<String, String> id : ids.entrySet()) {
            row.put(id.getKey(), id.getValue());
        }
        if (MEDIA_TYPES.containsKey(source)) {
            row.put("media_type", MEDIA_TYPES.get(source));
        }
        if (row.containsKey("title") && !row.containsKey("title_key")) {
            row.put("title_key", row.getAsString("title").toLowerCase(Locale.ROOT));
        }
        long id = db.insert(table(source), null, row);
        if (id < 0) {
            return null;
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        Map<String, String> ids = new LinkedHashMap<>();
        String source = source(uri, ids);
        return db.delete(table(source), where(ids, selection), args(ids, selectionArgs));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        Map<String, String> ids = new LinkedHashMap<>();
        String source = source(uri, ids);
        return db.update(table(source), values, where(ids, selection), args(ids, selectionArgs));
    }
}
