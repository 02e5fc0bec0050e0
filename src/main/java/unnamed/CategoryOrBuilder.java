/*
 * Read-only accessors for a category record: optional id, thumbnail and title, each readable as a
 * String or as a ByteString.
 */
package unnamed;

public interface CategoryOrBuilder
    extends bsp {

  boolean hasId();
  String getId();
  ByteString
      getIdBytes();

  boolean hasThumbnail();
  String getThumbnail();
  ByteString
      getThumbnailBytes();

  boolean hasTitle();
  String getTitle();
  ByteString
      getTitleBytes();
}
