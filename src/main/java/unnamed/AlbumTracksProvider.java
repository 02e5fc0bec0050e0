/*
 * Lists the tracks of one album by limiting the inherited MediaStore query to rows whose album id
 * matches the id given at construction.
 */
package unnamed;

import android.provider.MediaStore;

public final class AlbumTracksProvider extends AbstractMediaProvider {
  private long albumId;

  public AlbumTracksProvider(final long albumId) {
    super(new MediaStoreId(MediaStoreId.ALBUM_TRACKS, albumId));
    this.albumId = albumId;
  }

  @Override
  public String getSelection() {
    return MediaStore.Audio.Media.ALBUM_ID + " = ?";
  }

  @Override
  public String[] getSelectionArgs() {
    return new String[] {Long.toString(albumId)};
  }

  @Override
  public int getTypeCode() {
    // The album list is the parent node.
    return MediaStoreId.AUDIO_ALBUMS;
  }
}
