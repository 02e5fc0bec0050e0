/*
 * Read view of a message holding an optional NmtKey with a presence check.
 */
package unnamed;

public interface NmtKeyOrBuilder
    extends bsp {
  boolean hasNmtKey();
  NmtKey getNmtKey();
}
