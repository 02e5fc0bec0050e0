/*
 * Declares a presence check and a getter for a PlaybackMode result, with no OrBuilder view.
 */
package unnamed;

public interface ResultPlaybackOrBuilder extends bsp {
  boolean hasResult();

  PlaybackMode getResult();
}
