/*
 * Declares a presence check and access to one result as a String or as bmo.
 */
package unnamed;

public interface ResultTextOrBuilder extends bsp {
  boolean hasResult();

  String getResult();

  bmo getResultBytes();
}
