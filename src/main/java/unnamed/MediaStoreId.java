/*
 * Identifies a node in the media store tree as a type code plus up to two numeric ids. It converts
 * between that form and an ams-scheme URI whose path segments are the type, objectId and subId, in
 * that order. The type selects the provider that serves the node; objectId names the object the
 * node is about, such as an album, and subId names a row beneath it.
 */
package unnamed;

import android.net.Uri;

import java.util.List;

public final class MediaStoreId {

  /**
   * MediaStore or Device Root, showing Audio/Video/Images/Files sections
   */
  public static final int STORE_ROOT = 0;

  /**
   * Root for audio content, folder type
   */
  public static final int ROOT_AUDIO = 1;

  /**
   * Root for video content, folder type
   */
  public static final int ROOT_VIDEO = 2;

  /**
   * Root for images, folder type
   */
  public static final int ROOT_IMAGES = 3;

  /**
   * Audio albums
   */
  public static final int AUDIO_ALBUMS = 4;

  public static final int AUDIO_ARTISTS = 5;

  public static final int AUDIO_GENRES = 6;

  public static final int AUDIO_PLAYLISTS = 7;

  public static final int AUDIO_PODCAST = 8;

  public static final int ARTIST_ALBUMS = 9;

  /**
   * Tracks of an Album
   */
  public static final int ALBUM_TRACKS = 10;

  public static final int PLAYLIST_TRACKS = 11;

  public static final int GENRE_TRACKS = 12;

  public static final int ROOT_FILES = 15;

  public static final int BUCKET_IMAGES = 13;

  public static final int BUCKET_VIDEOS = 14;

  int type;

  public Long objectId;

  Long subId;

  public MediaStoreId(int type) {
    this.type = type;
  }

  public MediaStoreId(int type, final Long objectId) {
    this(type);
    this.objectId = objectId;
  }

  /**
   * When objectId is missing, a given subId moves into objectId, so the second slot is never set
   * while the first is empty.
   */
  private MediaStoreId(int type, final Long objectId, final Long subId) {
    this(type);

    if (objectId == null) {
      this.objectId = subId;
    } else {
      this.objectId = objectId;
      this.subId = subId;
    }
  }

  public static MediaStoreId parse(final String objectId) {
    // Segments are read by position: segment 0 must parse as an integer type, and segments 1 and 2
    // as longs. A non-numeric segment throws NumberFormatException, and any extra segments are
    // ignored.
    List<String> segments = Uri.parse(objectId).getPathSegments();

    return new MediaStoreId(
       Integer.valueOf(segments.get(0)),
       segments.size() > 1 ? Long.parseLong(segments.get(1)) : null,
       segments.size() > 2 ? Long.parseLong(segments.get(2)) : null);
  }

  public final Uri toUri() {
    final Uri.Builder builder = new Uri.Builder().scheme("ams");
    builder.path(Integer.toString(type));

    if (objectId != null) {
      builder.appendPath(Long.toString(objectId));
    }

    if (subId != null) {
      builder.appendPath(Long.toString(subId));
    }

    return builder.build();
  }

  @Override
  public final String toString() {
    return toUri().toString();
  }
}
