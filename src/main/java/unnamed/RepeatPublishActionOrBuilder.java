/*
 * Declares a presence check and a getter for a RepeatMode repeat mode field.
 */
package unnamed;

public interface RepeatPublishActionOrBuilder extends bsp {
  boolean hasRepeatMode();

  RepeatMode getRepeatMode();
}
