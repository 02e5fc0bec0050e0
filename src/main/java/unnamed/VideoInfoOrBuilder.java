/*
 * Read-only accessors for a short video entry: optional title, path, long duration and int rating.
 */
package unnamed;

public interface VideoInfoOrBuilder
    extends bsp {

  boolean hasTitle();
  String getTitle();
  ByteString
      getTitleBytes();

  boolean hasDuration();
  long getDuration();

  boolean hasPath();
  String getPath();
  ByteString
      getPathBytes();

  boolean hasRating();
  int getRating();
}
