/*
 * Read view pairing an optional GetItemsStartResult with an optional GetItemsResult, each with a
 * presence check.
 */
package unnamed;

public interface PlayOrBuilder
    extends bsp {
  boolean hasStartResult();
  GetItemsStartResult getStartResult();
  PlayStartResultOrBuilder getStartResultOrBuilder();


  boolean hasResult();
  GetItemsResult getResult();
  PlayItemsOrBuilder getResultOrBuilder();
}
