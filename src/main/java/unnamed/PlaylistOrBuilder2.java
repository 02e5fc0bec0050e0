/*
 * Read view pairing an optional AddStartResult with an optional AddResult, each with a presence
 * check.
 */
package unnamed;

public interface PlaylistOrBuilder2
    extends bsp {
  boolean hasStartResult();
  AddStartResult getStartResult();
  PlaylistStartResultOrBuilder getStartResultOrBuilder();


  boolean hasResult();
  AddResult getResult();
  PlaylistResultOrBuilder getResultOrBuilder();
}
