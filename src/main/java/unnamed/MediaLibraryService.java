/*
 * Media library queries, each scoped by a library name string, plus the service info that
 * ServiceInfoProvider supplies. Single items are fetched by id, while lists are fetched by a
 * MediaField and a value to match or by a name value. Two operations act on a whole library and
 * return nothing.
 */
package unnamed;

import java.util.List;

public abstract interface MediaLibraryService extends ServiceInfoProvider 
{
  public abstract AlbumInfo getAlbum(String library, Integer id);

  public abstract List<MediaType> getGenres(String library);

  /**
   * Lists the fields available for the given media type, which can then feed getItemsByField.
   */
  public abstract List<MediaField> getFields(String library, MediaType mediaType);

  public abstract List<MediaCategory> getItemsByField(String library, MediaType mediaType, MediaField field);

  /**
   * The field selects which attribute is compared with value.
   */
  public abstract List<Album> getAlbumsByField(String library, MediaField field, String value);

  public abstract List<Album> getAlbumsByArtist(String library, String value);

  public abstract SongInfo getSong(String library, Integer id);

  public abstract List<Song> getSongsByField(String library, MediaField field, String value);

  public abstract List<Song> getSongsByArtist(String library, String value);

  public abstract void deleteLibrary(String library);

  public abstract PhotoInfo getArtist(String library, Integer id);

  public abstract List<Video> getArtistsByField(String library, MediaField field, String value);

  public abstract List<Video> getArtistsByName(String library, String value);

  public abstract void refreshLibrary(String library);

  public abstract List<Photo> getPlaylistsByField(String library, MediaField field, String value);

  public abstract List<Video> getPlaylistsByName(String library, String value);

  public abstract List<Video> getVideosByName(String library, String value);

  /**
   * Unlike the other single-item lookups, a video is selected by a string value rather than an
   * Integer id.
   */
  public abstract VideoDetails getVideo(String library, String value);
}
