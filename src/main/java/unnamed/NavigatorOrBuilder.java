/*
 * Read-only view over a navigator holder with eighteen optional sub-messages, one per kind of
 * library call, from media types and filters through album, song, video and photo lookups to the
 * two whole-library actions, RescanAll and UpdateAll. Every entry has the same three accessors: a
 * presence check, a getter for the message, and a getter for its OrBuilder view. Code that reads
 * this view first finds which hasX is true and only then reads X.
 */
package unnamed;

public interface NavigatorOrBuilder
    extends bsp {

  /**
   * All three accessors in a group refer to one field. The OrBuilder getter lets a caller read it
   * without asking for the concrete message type.
   */
  boolean hasGetMediaTypes();
  GetMediaTypes getGetMediaTypes();
  GetMediaTypesOrBuilder getGetMediaTypesOrBuilder();

  boolean hasGetFilters();
  GetFilters getGetFilters();
  GetFiltersOrBuilder getGetFiltersOrBuilder();

  boolean hasGetCategories();
  GetCategories getGetCategories();
  GetCategoriesOrBuilder getGetCategoriesOrBuilder();

  boolean hasGetAlbums();
  GetAlbums getGetAlbums();
  GetAlbumsOrBuilder getGetAlbumsOrBuilder();

  boolean hasGetAlbumsByArtist();
  GetAlbumsByArtist getGetAlbumsByArtist();
  GetAlbumsByArtistOrBuilder getGetAlbumsByArtistOrBuilder();

  boolean hasGetAlbumInfo();
  GetAlbumInfo getGetAlbumInfo();
  GetAlbumInfoOrBuilder getGetAlbumInfoOrBuilder();

  boolean hasGetSongs();
  GetSongs getGetSongs();
  GetSongsOrBuilder getGetSongsOrBuilder();

  boolean hasGetSongsByTitle();
  GetSongsByTitle getGetSongsByTitle();
  GetSongsByTitleOrBuilder getGetSongsByTitleOrBuilder();

  boolean hasGetSongInfo();
  GetSongInfo getGetSongInfo();
  GetSongInfoOrBuilder getGetSongInfoOrBuilder();

  boolean hasGetVideos();
  GetVideos getGetVideos();
  GetVideosOrBuilder getGetVideosOrBuilder();

  boolean hasGetVideosByTitle();
  GetVideosByTitle getGetVideosByTitle();
  GetVideosByTitleOrBuilder getGetVideosByTitleOrBuilder();

  boolean hasGetVideosByDirector();
  GetVideosByDirector getGetVideosByDirector();
  GetVideosByDirectorOrBuilder getGetVideosByDirectorOrBuilder();

  boolean hasGetVideosByCast();
  GetVideosByCast getGetVideosByCast();
  GetVideosByCastOrBuilder getGetVideosByCastOrBuilder();

  boolean hasGetVideoInfo();
  GetVideoInfo getGetVideoInfo();
  GetVideoInfoOrBuilder getGetVideoInfoOrBuilder();

  boolean hasGetPhotos();
  GetPhotos getGetPhotos();
  GetPhotosOrBuilder getGetPhotosOrBuilder();

  boolean hasGetPhotoInfo();
  GetPhotoInfo getGetPhotoInfo();
  GetPhotoInfoOrBuilder getGetPhotoInfoOrBuilder();

  /**
   * RescanAll and UpdateAll follow the same three-accessor shape as the lookup entries, even
   * though they name actions rather than queries.
   */
  boolean hasRescanAll();
  RescanAll getRescanAll();
  RescanAllOrBuilder getRescanAllOrBuilder();

  boolean hasUpdateAll();
  UpdateAll getUpdateAll();
  UpdateAllOrBuilder getUpdateAllOrBuilder();
}
