/*
 * Declares a presence check and a getter for a PlayerState result, with no OrBuilder view.
 */
package unnamed;

public interface ResultPlayerStateOrBuilder extends bsp {
  boolean hasResult();

  PlayerState getResult();
}
