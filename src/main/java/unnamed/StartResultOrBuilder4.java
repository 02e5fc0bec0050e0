/*
 * Declares a presence check and access to a value as a String or as bmo.
 */
package unnamed;

public interface StartResultOrBuilder4 extends bsp {
  boolean hasValue();

  String getValue();

  bmo getValueBytes();
}
