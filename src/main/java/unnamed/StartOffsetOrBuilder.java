/*
 * Declares a presence check and a getter for a long position value.
 */
package unnamed;

public interface StartOffsetOrBuilder extends bsp {
  boolean hasPosition();

  long getPosition();
}
