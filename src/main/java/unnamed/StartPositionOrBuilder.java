/*
 * Declares presence checks and getters for a MediaItem item and a long offset.
 */
package unnamed;

public interface StartPositionOrBuilder extends bsp {
  boolean hasItem();

  MediaItem getItem();

  MediaItemOrBuilder getItemOrBuilder();

  boolean hasOffset();

  long getOffset();
}
