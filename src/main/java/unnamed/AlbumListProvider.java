/*
 * Lists every album in the external MediaStore audio albums table as a folder item, one per row,
 * ordered by the column and direction that the caller's SortOrder selects. Each folder's id is an
 * ALBUM_TRACKS node carrying the album's row id, so browsing into it reaches the album-tracks
 * provider. When a row has album art, the art is turned into a playable URI and attached as the
 * folder's only resource.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.LinkedList;
import java.util.List;
import com.google.common.base.Strings;

public class AlbumListProvider extends AbstractMediaProvider {
  public AlbumListProvider() {
    super(new MediaStoreId(MediaStoreId.AUDIO_ALBUMS));
  }

  public AlbumListProvider(final MediaStoreId type) {
    super(type);
  }

  @Override
  protected int getTypeCode() {
    // ROOT_AUDIO is the node that normalizeId falls back to for album ids that carry no sub id.
    return MediaStoreId.ROOT_AUDIO;
  }

  @Override
  public final String getItemUri(final long id) {
    // Replaces the inherited row URI so that an album row maps to its ALBUM_TRACKS node; album 7
    // gives type ALBUM_TRACKS with object id 7.
    return new MediaStoreId(MediaStoreId.ALBUM_TRACKS, id).toString();
  }

  @Override
  public final List<MediaItem> getResources(final String itemId,
      final SortOrder sortOrder,
      final List<MediaType> filter,
      final Integer from,
      final Integer count) {
    List<MediaItem> items = new LinkedList<>();

    ContentResolver resolver = ServiceLocator.INSTANCE.getInstance(Context.class).getContentResolver();

    String album = "album";
    String id = "_id";
    String art = "album_art";
    String sortKey = AlbumSortKeys.albumSortKey(sortOrder);

    // The sort key is added to the projection and reused as the ORDER BY column, followed by asc
    // or desc.
    Cursor cursor = resolver.query(
        getContentUri2(),
        new String[]{id, album, art, sortKey},
        null /* selection */,
        null /* selectionArgs */,
        sortKey + (sortOrder.getDirection() == SortDirection.ASCENDING ? " asc" : " desc"));

    if (cursor != null) {
      while (cursor.moveToNext()) {
        String albumName = cursor.getString(cursor.getColumnIndex(album));

        MediaItem.Builder item = MediaItem.newBuilder()
                .setId(getItemUri(cursor.getLong(cursor.getColumnIndex(id))))
                .setParentId(itemId)
                .setTitle(Strings.isNullOrEmpty(albumName) ? "<unknown>" : albumName)
                .setMediaType(MediaType.FOLDER);

        String albumArt = cursor.getString(cursor.getColumnIndex(art));

        if (!Strings.isNullOrEmpty(albumArt)) {
          albumArt = MediaUris.toPlayableUri(albumArt);

          item.addResources(MediaResource.newBuilder()
                  .setProtocol(ProtocolResolver.getProtocol(albumArt))
                  .setUri(albumArt)
                  .setMimeType("*").build());
        }

        items.add(item.build());
      }
      cursor.close();
    }

    return items;
  }

  public Uri getContentUri2() {
    return MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI;
  }
}
