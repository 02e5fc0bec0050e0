/*
 * Declares presence checks, getters and OrBuilder views for a PlayerResult result and a
 * StartPlayer start result.
 */
package unnamed;

public interface PlayerPairOrBuilder extends bsp {
  boolean hasResult();

  PlayerResult getResult();

  ResultMediaPositionOrBuilder getResultOrBuilder();

  boolean hasStartResult();

  StartPlayer getStartResult();

  StartPlayerOrBuilder getStartResultOrBuilder();
}
