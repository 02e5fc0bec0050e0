/*
 * Read view of a key-down message with an optional start result and an optional result, each with
 * a presence check.
 */
package unnamed;

public interface KeyDownOrBuilder3
    extends bsp {
  boolean hasStartResult();
  StartResult getStartResult();
  NmtKeyOrBuilder getStartResultOrBuilder();


  boolean hasResult();
  KeyDownResult getResult();
  KeyDownResultOrBuilder3 getResultOrBuilder();
}
