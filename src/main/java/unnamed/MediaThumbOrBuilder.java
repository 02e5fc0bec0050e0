/*
 * Read-only accessors for a thumbnail entry: an optional int id, plus path and thumbnail text
 * readable as String or ByteString.
 */
package unnamed;

public interface MediaThumbOrBuilder
    extends bsp {

  boolean hasId();
  int getId();

  boolean hasPath();
  String getPath();
  ByteString
      getPathBytes();

  boolean hasThumbnail();
  String getThumbnail();
  ByteString
      getThumbnailBytes();
}
