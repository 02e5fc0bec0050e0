/*
 * Read view pairing an optional GetItemStartResult with an optional GetItemResult, each with a
 * presence check.
 */
package unnamed;

public interface SeekOrBuilder
    extends bsp {
  boolean hasStartResult();
  GetItemStartResult getStartResult();
  SeekStartResultOrBuilder getStartResultOrBuilder();


  boolean hasResult();
  GetItemResult getResult();
  SeekResultOrBuilder getResultOrBuilder();
}
