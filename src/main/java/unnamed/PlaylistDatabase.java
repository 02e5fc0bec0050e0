/*
 * Keeps one playlist per service URI in its own SQLite database. Items go in PlaylistItem, with
 * their resources and album art in child tables, and the current item, playback mode and repeat
 * mode go in a name/value Settings table. getInstance shares one instance per URI string until
 * reset removes it and closes the database. Navigation follows the orderId column. addItem appends
 * at the current maximum plus one, non-shuffle modes reset orderId to _id, and shuffle mode sets
 * the IsShuffleDelayed flag so the next findItemAfter or findItemBefore renumbers the items
 * randomly.
 */
package unnamed;

import com.google.common.primitives.Ints;
import com.google.protobuf.InvalidProtocolBufferException;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import com.google.common.base.Strings;
import com.google.common.collect.ContiguousSet;
import com.google.common.collect.DiscreteDomain;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Range;

public final class PlaylistDatabase extends PlaylistDatabaseHelper implements WritablePlaylist, Resettable {

    /**
     * Keyed by uri.toString() and guarded by the class lock, which both getInstance and reset
     * hold.
     */
    private static Map<String, PlaylistDatabase> INSTANCES = Maps.newHashMap();
    private final ServiceUri uri;
    private SQLiteDatabase db;

    private PlaylistDatabase(ServiceUri uri0) {
        // The file name comes from the URI string's hash code and may be negative; for example, a
        // hash of -12345 gives "-12345_playlist.db".
        super(String.format("%d_playlist.db", uri0.toString().hashCode()));
        uri = uri0;
        // The database is opened writable once, and every method uses this handle until reset
        // closes the helper.
        db = getWritableDatabase();
    }

    /**
     * Builds a MediaItem from the row the cursor is on, then runs two more queries keyed by that
     * row's _id to attach its Resource and AlbumArt rows. The cursor must be on a row that has the
     * _id, refId, media_type and title columns. artist, album and offset are set only when they
     * are not NULL, and parentId comes from this playlist's URI query.
     */
    private MediaItem readItem(final Cursor cursor) {
        MediaItem.Builder mediaitembuilder = MediaItem.newBuilder()
                .setId(String.valueOf(cursor.getInt(cursor.getColumnIndex("_id"))))
                .setParentId(uri.getQuery())
                .setRefId(readString(cursor, "refId"))
                .setMediaType(MediaType.forNumber(cursor.getInt(cursor.getColumnIndex("media_type"))))
                .setTitle(readString(cursor, "title"));
        if(!cursor.isNull(cursor.getColumnIndex("artist")))
            mediaitembuilder.setArtist(readString(cursor, "artist"));
        if(!cursor.isNull(cursor.getColumnIndex("album")))
            mediaitembuilder.setAlbum(readString(cursor, "album"));
        if(!cursor.isNull(cursor.getColumnIndex("offset")))
            mediaitembuilder.setOffset(cursor.getLong(cursor.getColumnIndex("offset")));
        // The query has no ORDER BY, so resources are added in whatever order the database returns
        // them.
        Cursor cursor1 = db.query("Resource", new String[]{ "uri", "protocol",
                "mime_type", "size", "duration" }, "playlist_item_id = ?", new String[] {
                Integer.toString(cursor.getInt(cursor.getColumnIndex("_id"))) }, null, null, null);
        do {
            if(!cursor1.moveToNext())
                break;
            MediaResource.Builder mediaresourcebuilder = MediaResource.newBuilder()
                    .setUri(readString(cursor1, "uri"))
                    .setProtocol(readString(cursor1, "protocol"))
                    .setMimeType(readString(cursor1, "mime_type"));
            // size and duration are optional here. A NULL leaves the builder field unset, which
            // mirrors the hasSize and hasDuration checks in addItem.
            if(!cursor1.isNull(cursor1.getColumnIndex("size")))
                mediaresourcebuilder.setSize(cursor1.getLong(cursor1.getColumnIndex("size")));
            if(!cursor1.isNull(cursor1.getColumnIndex("duration")))
                mediaresourcebuilder.setDuration(cursor1.getLong(cursor1.getColumnIndex("duration")));
            mediaitembuilder.addResources(mediaresourcebuilder.build());
        } while(true);
        cursor1.close();
        cursor1 = db.query("AlbumArt", new String[] { "uri" }, "playlist_item_id = ?", new String[] {
                Integer.toString(cursor.getInt(cursor.getColumnIndex("_id"))) }, null, null, null);
        do {
            if(!cursor1.moveToNext())
                break;
            mediaitembuilder.addAlbumArtUris(readString(cursor1, "uri"));
        } while(true);
        cursor1.close();
        return mediaitembuilder.build();
    }

    /**
     * Returns the cached instance for the URI's string form, creating it and opening its database
     * on first use. The method is synchronized so that concurrent callers share one instance.
     */
    public static synchronized PlaylistDatabase getInstance(final ServiceUri uri) {
        if(!INSTANCES.containsKey(uri.toString()))
            INSTANCES.put(uri.toString(), new PlaylistDatabase(uri));
        return INSTANCES.get(uri.toString());
    }

    /**
     * The column must be non-null, since getBytes is called on its text. The text is encoded with
     * the platform default charset and then decoded again as UTF-8.
     */
    private static String readString(final Cursor cursor, String s) {
        String ret = cursor.getString(cursor.getColumnIndex(s));
        try {
            ret = new String(ret.getBytes(), "UTF-8");
        } catch(UnsupportedEncodingException throwable) {
            throwable.getMessage();
        }
        return ret;
    }

    /**
     * Stored as bytes through Ints.toByteArray. readSettingInt reverses this with fromByteArray.
     */
    private void putIntSetting(final String s, final int i) {
        // For example, 1 is stored as the four big-endian bytes 00 00 00 01.
        putSetting(s, Ints.toByteArray(i));
    }

    /**
     * The delete and insert commit together in one transaction, so after the call this name has
     * only the newly inserted row.
     */
    private void putSetting(final String s, final byte abyte0[]) {
        ContentValues contentvalues = new ContentValues();
        contentvalues.put("name", s);
        contentvalues.put("value", abyte0);
        db.beginTransaction();
        try {
            db.delete("Settings", "name = ?", new String[]{s});
            db.insert("Settings", null, contentvalues);
            db.setTransactionSuccessful();
        } finally{
            db.endTransaction();
        }
    }

    /**
     * The flag is stored as 1 or 0. applyDelayedShuffle treats only 1 as set, so a missing
     * setting, which reads as -1, means no shuffle is pending.
     */
    private void setShuffleDelayed(boolean b) {
        int i;
        if(b)
            i = 1;
        else
            i = 0;
        putIntSetting("IsShuffleDelayed", i);
    }

    /**
     * Builds a sqlite-scheme URI with the device's Android id as authority, playlists as path and
     * s as query. readItem later uses that query as each item's parentId.
     */
    public static ServiceUri buildPlaylistUri(String s) {
        ServiceUriBuilder serviceuribuilder = ServiceUri.builder();
        serviceuribuilder.scheme = "sqlite";
        serviceuribuilder.authority = DeviceIdProvider.getAndroidId();
        serviceuribuilder.path = "playlists";
        serviceuribuilder.query = s;
        return serviceuribuilder.build();
    }

    /**
     * If a shuffle is pending, renumbers all items randomly, then gives item s orderId 0, which is
     * below the permutation's range 1..n, and clears the flag. For example, with three items and s
     * "2", a shuffle of 3,1,2 is followed by item 2 getting 0, so findItemAfter("2") walks the
     * other two items in their new order.
     */
    private void applyDelayedShuffle(String s) {
        int i;
        if(readSettingInt("IsShuffleDelayed") == 1)
            i = 1;
        else
            i = 0;
        if(i != 0) {
            shuffleOrder();
            ContentValues contentvalues = new ContentValues();
            contentvalues.put("orderId", 0);
            db.update("PlaylistItem", contentvalues, "_id =  ?", new String[] { s });
            setShuffleDelayed(false);
        }
    }

    /**
     * Returns the stored bytes for the setting named s, or null when no such row exists.
     */
    private byte[] readSettingBlob(final String s) {
        Cursor cursor = db.query("Settings", new String[] { "value" }, "name = ?",
                new String[]{s}, null, null, null);
        byte abyte0[];
        if(cursor.moveToFirst())
            abyte0 = cursor.getBlob(cursor.getColumnIndex("value"));
        else
            abyte0 = null;
        cursor.close();
        return abyte0;
    }

    /**
     * Returns -1 for a missing setting. A stored blob must hold at least four bytes for
     * Ints.fromByteArray to read it.
     */
    private int readSettingInt(String s) {
        byte abyte0[] = readSettingBlob(s);
        int i;
        if(abyte0 == null)
            i = -1;
        else
            i = Ints.fromByteArray(abyte0);
        return i;
    }

    /**
     * Assigns orderIds 1..n in random order, one per row in _id order, where n is the row count.
     * For example, rows with _id 4, 7 and 9 and a shuffled list [2,3,1] give 4→2, 7→3 and 9→1.
     */
    private void shuffleOrder() {
        Cursor cursor = db.query("PlaylistItem", new String[] { "_id" }, null, null, null, null, "_id", null);
        List<Integer> list = Lists.newArrayList(ContiguousSet.create(Range.closed(1, cursor.getCount()), DiscreteDomain.integers()));
        Collections.shuffle(list);
        int i = 0;
        do {
            if(!cursor.moveToNext())
                break;
            ContentValues contentvalues = new ContentValues();
            contentvalues.put("orderId", list.get(i));
            db.update("PlaylistItem", contentvalues, "_id =  ?",
                    new String[]{Integer.toString(cursor.getInt(cursor.getColumnIndex("_id")))});
            i++;
        } while(true);
        cursor.close();
    }

    /**
     * Returns the i-th item in _id order, counting from 0 and ignoring shuffle order, or null when
     * i is past the end.
     */
    @Override
    public final MediaItem getItemAt(int i) {
        Cursor cursor = db.rawQuery((new StringBuilder("SELECT * FROM PlaylistItem ORDER BY _id LIMIT 1 OFFSET ")).append(i).toString(), null);
        MediaItem mediaitem;
        if(cursor.moveToFirst())
            mediaitem = readItem(cursor);
        else
            mediaitem = null;
        cursor.close();
        return mediaitem;
    }

    /**
     * Returns the item with the next larger orderId after item s. An unknown s leaves i at
     * Integer.MAX_VALUE, so nothing follows it. Under REPEAT_ALL, reaching the end wraps to the
     * lowest orderId, reshuffling first in shuffle mode, so each new pass uses a new random order.
     */
    @Override
    public final MediaItem findItemAfter(String s) {
        // This must run before s's orderId is read, since a pending shuffle changes it.
        applyDelayedShuffle(s);
        int i;
        String s1;
        Cursor cursor;
        MediaItem mediaitem;
        cursor = db.query("PlaylistItem", new String[]{"orderId"}, "_id = ?", new String[]{s}, null, null, null);
        i = Integer.MAX_VALUE;
        if(cursor.moveToFirst())
            i = cursor.getInt(cursor.getColumnIndex("orderId"));
        cursor.close();
        s1 = (new StringBuilder("SELECT * FROM PlaylistItem WHERE orderId > ")).append(i).append(" ORDER BY orderId LIMIT 1 ").toString();
        cursor = db.rawQuery(s1, null);
        if(cursor.moveToFirst())
            mediaitem = readItem(cursor);
        else
            mediaitem = null;
        cursor.close();
        if(mediaitem == null && getRepeatMode() == RepeatMode.REPEAT_ALL) {
            if(getPlaybackMode() == PlaybackMode.SHUFFLE)
                shuffleOrder();
            cursor = db.rawQuery("SELECT * FROM PlaylistItem ORDER BY orderId LIMIT 1 ", null);
            if(cursor.moveToFirst())
                mediaitem = readItem(cursor);
            cursor.close();
        }
        return mediaitem;
    }

    /**
     * Saves the current item as protobuf bytes under the PlaylistItem setting; getItem parses it
     * back, and clearItems deletes it.
     */
    @Override
    public final void setItem(MediaItem mediaitem) {
        putSetting("PlaylistItem", mediaitem.toByteArray());
    }

    /**
     * Shuffle is only flagged here and is applied on the next navigation call. Every other mode
     * sets each row's orderId back to its _id, so navigation follows insertion order, and clears
     * any pending shuffle.
     */
    @Override
    public final void setPlaybackMode(PlaybackMode mode) {
        putIntSetting("PlaybackMode", mode.getNumber());
        switch(mode) {
        case SHUFFLE:
            setShuffleDelayed(true);
            break;
        default:
            Cursor cursor = db.query("PlaylistItem", new String[]{"_id"}, null, null, null, null, "_id", null);
            do {
                if(!cursor.moveToNext())
                    break;
                String s = Integer.toString(cursor.getInt(cursor.getColumnIndex("_id")));
                ContentValues contentvalues = new ContentValues();
                contentvalues.put("orderId", s);
                db.update("PlaylistItem", contentvalues, "_id =  ?", new String[]{s});
            } while(true);
            cursor.close();
            setShuffleDelayed(false);
            break;
        }
    }

    @Override
    public final void setRepeatMode(RepeatMode repeatmode) {
        putIntSetting("RepeatMode", repeatmode.getNumber());
    }

    /**
     * With nothing stored, returns a placeholder item with id "0", parentId "-1", an empty title
     * and UNKNOWN type. Bytes that fail to parse give null instead.
     */
    @Override
    public final MediaItem getItem() {
        MediaItem mediaItem;
        try {
            byte[] bytes = readSettingBlob("PlaylistItem");
            mediaItem = bytes == null ?
                    MediaItem.newBuilder()
                            .setId("0")
                            .setParentId("-1")
                            .setTitle("")
                            .setMediaType(MediaType.UNKNOWN)
                            .build() : MediaItem
                    .parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            mediaItem = null;
        }
        return mediaItem;
    }

    /**
     * Works like findItemAfter but in descending orderId. An unknown s defaults to orderId 0, so
     * only items with a lower orderId could precede it. The start item of a fresh shuffle also
     * sits at 0, so stepping back from it wraps to the highest orderId under REPEAT_ALL.
     */
    @Override
    public final MediaItem findItemBefore(final String s) {
        applyDelayedShuffle(s);
        int i = 0;
        Cursor cursor = db.query("PlaylistItem", new String[]{"orderId"}, "_id = ?", new String[]{s}, null, null, null);
        if(cursor.moveToFirst())
            i = cursor.getInt(cursor.getColumnIndex("orderId"));
        cursor.close();
        String s1 = (new StringBuilder("SELECT * FROM PlaylistItem WHERE orderId < ")).append(i).append(" ORDER BY orderId DESC LIMIT 1 ").toString();
        cursor = db.rawQuery(s1, null);
        MediaItem mediaitem;
        if(cursor.moveToFirst())
            mediaitem = readItem(cursor);
        else
            mediaitem = null;
        cursor.close();
        if(mediaitem == null && getRepeatMode() == RepeatMode.REPEAT_ALL) {
            if(getPlaybackMode() == PlaybackMode.SHUFFLE)
                shuffleOrder();
            cursor = db.rawQuery("SELECT * FROM PlaylistItem ORDER BY orderId DESC LIMIT 1 ", null);
            if(cursor.moveToFirst())
                mediaitem = readItem(cursor);
            cursor.close();
        }
        return mediaitem;
    }

    /**
     * Inserts the item, its resources and its album art in one transaction, so a failure partway
     * through leaves no partial rows. The new row gets an orderId one above the current maximum,
     * which puts it last in navigation order; for example, with orderIds 1, 2 and 5 it gets 6.
     */
    @Override
    public final void addItem(MediaItem mediaitem) {
        db.beginTransaction();
        try {
            ContentValues contentvalues = new ContentValues();
            // refId falls back to the item's own id when its refId is null or empty.
            contentvalues.put("refId", Strings.isNullOrEmpty(mediaitem.getRefId()) ? mediaitem.getId() : mediaitem.getRefId());
            if(mediaitem.hasOffset())
                contentvalues.put("offset", mediaitem.getOffset());
            Cursor cursor = db.query("PlaylistItem", new String[]{"MAX(orderId)"}, null, null, null, null, null);
            int i;
            if(cursor.moveToFirst())
                i = cursor.getInt(0);
            else
                i = 0;
            cursor.close();
            contentvalues.put("orderId", i + 1);
            contentvalues.put("media_type", mediaitem.getMediaType().getNumber());
            contentvalues.put("title", mediaitem.getTitle());
            if(mediaitem.hasArtist())
                contentvalues.put("artist", mediaitem.getArtist());
            if(mediaitem.hasAlbum())
                contentvalues.put("album", mediaitem.getAlbum());
            // rowId is the new item's _id, and each child row below stores it as playlist_item_id.
            long rowId = db.insert("PlaylistItem", null, contentvalues);
            for (MediaResource mediaresource : mediaitem.getResourcesList()) {
                ContentValues contentvalues1 = new ContentValues();
                contentvalues1.put("playlist_item_id", rowId);
                contentvalues1.put("uri", mediaresource.getUri());
                contentvalues1.put("protocol", mediaresource.getProtocol());
                contentvalues1.put("mime_type", mediaresource.getMimeType());
                contentvalues1.put("size",
                        mediaresource.hasSize() ?
                                Long.valueOf(mediaresource.getSize())
                                : null);
                contentvalues1.put("duration",
                        mediaresource.hasDuration() ?
                                Long.valueOf(mediaresource.getDuration())
                                : null);
                db.insert("Resource", null, contentvalues1);
            }

            for (String s : mediaitem.getAlbumArtUrisList()) {
                ContentValues contentvalues2 = new ContentValues();
                contentvalues2.put("playlist_item_id", rowId);
                contentvalues2.put("uri", s);
                db.insert("AlbumArt", null, contentvalues2);
            }

            db.setTransactionSuccessful();
        } finally {

            db.endTransaction();
        }
        // This runs after the commit. In shuffle mode it flags a reshuffle, so the new item is
        // mixed into the order on the next navigation call.
        if(getPlaybackMode() == PlaybackMode.SHUFFLE) {
            setShuffleDelayed(true);
        }
    }

    /**
     * Empties the three item tables and deletes the stored current item in one transaction; the
     * playback and repeat mode settings are kept.
     */
    @Override
    public final void clearItems() {
        db.beginTransaction();
        try {
            db.delete("AlbumArt", null, null);
            db.delete("Resource", null, null);
            db.delete("PlaylistItem", null, null);
            db.delete("Settings", "name = ?", new String[]{"PlaylistItem"});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public final void removeItem(MediaItem mediaitem) {
        // Deletes by the item's id, which readItem filled from the row's _id.
        db.delete("PlaylistItem", "_id = ?", new String[]{String.valueOf(mediaitem.getId())});
    }

    /**
     * Reads every item in _id order, and readItem loads each item's child rows.
     */
    @Override
    public final List<MediaItem> getItems() {
        List<MediaItem> list = new LinkedList<MediaItem>();
        Cursor cursor = db.rawQuery("SELECT * FROM PlaylistItem ORDER BY _id", null);
        while (cursor.moveToNext())
            list.add(readItem(cursor));
        cursor.close();
        return list;
    }

    /**
     * Falls back to REPEAT_NONE whenever forNumber returns null for the stored number, including
     * the -1 read for a missing setting.
     */
    @Override
    public final RepeatMode getRepeatMode() {
        RepeatMode mode = RepeatMode.forNumber( readSettingInt("RepeatMode"));
        return mode == null ? RepeatMode.REPEAT_NONE : mode;
    }

    @Override
    public final PlaybackMode getPlaybackMode() {
        PlaybackMode mode = PlaybackMode.forNumber(readSettingInt("PlaybackMode"));
        return mode == null ? PlaybackMode.DEFAULT : mode;
    }

    /**
     * Removes this instance from the cache only if it is still the registered one, so an older
     * instance cannot evict a newer one for the same URI. It holds the same class lock as
     * getInstance, then closes the database, and a later getInstance opens a fresh instance.
     */
    @Override
    public final void reset() {
        synchronized(PlaylistDatabase.class) {
            if(INSTANCES.get(uri.toString()) == this)
                INSTANCES.remove(uri.toString());
        }
        close();
    }
}
