/*
 * Declares a presence check, a getter and an OrBuilder view for a MediaItem result.
 */
package unnamed;

public interface ResultMessageOrBuilder2 extends bsp {
  boolean hasResult();

  MediaItem getResult();

  MediaItemOrBuilder getResultOrBuilder();
}
