/*
 * Declares a presence check and a getter for a RepeatMode result, with no OrBuilder view.
 */
package unnamed;

public interface ResultRepeatOrBuilder extends bsp {
  boolean hasResult();

  RepeatMode getResult();
}
