/*
 * Declares a presence check and a getter for a PlaybackMode playback mode field.
 */
package unnamed;

public interface PublishActionOrBuilder extends bsp {
  boolean hasPlaybackMode();

  PlaybackMode getPlaybackMode();
}
