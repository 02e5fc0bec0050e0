package unnamed;

import java.util.List;

public abstract interface MediaLibraryService extends ServiceInfoProvider 
{
  public abstract AlbumDetails getAlbum(String library, Integer id);

  public abstract List<MediaType> getGenres(String library);

  public abstract List<MediaField> getFields(String library, MediaType mediaType);

  public abstract List<GenreItem> getItemsByField(String library, MediaType mediaType, MediaField field);

  public abstract List<AlbumEntry> getAlbumsByField(String library, MediaField field, String value);

  public abstract List<AlbumEntry> getAlbumsByArtist(String library, String value);

  public abstract SongDetails getSong(String library, Integer id);

  public abstract List<SongEntry> getSongsByField(String library, MediaField field, String value);

  public abstract List<SongEntry> getSongsByArtist(String library, String value);

  public abstract void deleteLibrary(String library);

  public abstract ArtistDetails getArtist(String library, Integer id);

  public abstract List<MediaEntry> getArtistsByField(String library, MediaField field, String value);

  public abstract List<MediaEntry> getArtistsByName(String library, String value);

  public abstract void refreshLibrary(String library);

  public abstract List<PlaylistEntry> getPlaylistsByField(String library, MediaField field, String value);

  public abstract List<MediaEntry> getPlaylistsByName(String library, String value);

  public abstract List<MediaEntry> getVideosByName(String library, String value);

  public abstract VideoDetails getVideo(String library, String value);
}
