/*
 * Read view of an optional playlist URL, as text or bmo bytes, plus an optional MediaItem.
 */
package unnamed;

public interface PlaylistStartResultOrBuilder
    extends bsp {
  boolean hasPlayListUrl();
  String getPlayListUrl();
  bmo
      getPlayListUrlBytes();


  boolean hasPlaylistItem();
  MediaItem getPlaylistItem();
  MediaItemOrBuilder getPlaylistItemOrBuilder();
}
