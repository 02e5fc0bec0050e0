/*
 * Read view of a keypad message whose optional part is a key-down message.
 */
package unnamed;

public interface NmtKeypadOrBuilder
    extends bsp {
  boolean hasKeyDown();
  KeyDown getKeyDown();
  KeyDownOrBuilder3 getKeyDownOrBuilder();
}
