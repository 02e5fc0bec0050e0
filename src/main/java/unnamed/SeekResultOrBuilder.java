/*
 * Read view of one optional MediaItem result with a presence check.
 */
package unnamed;

public interface SeekResultOrBuilder
    extends bsp {
  boolean hasResult();
  MediaItem getResult();
  MediaItemOrBuilder getResultOrBuilder();
}
