/*
 * Read-only accessors for a full video record. Single optional values cover title, path, poster,
 * thumbnail, wallpaper, synopsis, a long duration and an int rating. Three repeated fields hold
 * the genres as MediaCategory entries, the directors as plain strings, and the cast as Person
 * entries.
 */
package unnamed;

public interface VideoDetailsOrBuilder
    extends bsp {

  boolean hasTitle();
  String getTitle();
  ByteString
      getTitleBytes();

  boolean hasPath();
  String getPath();
  ByteString
      getPathBytes();

  boolean hasPoster();
  String getPoster();
  ByteString
      getPosterBytes();

  boolean hasThumbnail();
  String getThumbnail();
  ByteString
      getThumbnailBytes();

  boolean hasWallpaper();
  String getWallpaper();
  ByteString
      getWallpaperBytes();

  boolean hasDuration();
  long getDuration();

  boolean hasSynopsis();
  String getSynopsis();
  ByteString
      getSynopsisBytes();

  boolean hasRating();
  int getRating();

  /**
   * Each repeated message field, genres here and casts below, offers both a message list and an
   * OrBuilder list, plus index access and a count. Directors, being strings, get String and
   * ByteString access instead.
   */
  java.util.List<MediaCategory> 
      getGenresList();
  MediaCategory getGenres(int index);
  int getGenresCount();
  java.util.List<? extends MediaCategoryOrBuilder> 
      getGenresOrBuilderList();
  MediaCategoryOrBuilder getGenresOrBuilder(
      int index);

  java.util.List<String> getDirectorsList();
  int getDirectorsCount();
  String getDirectors(int index);
  ByteString
      getDirectorsBytes(int index);

  java.util.List<Person> 
      getCastsList();
  Person getCasts(int index);
  int getCastsCount();
  java.util.List<? extends PersonOrBuilder> 
      getCastsOrBuilderList();
  PersonOrBuilder getCastsOrBuilder(
      int index);
}
