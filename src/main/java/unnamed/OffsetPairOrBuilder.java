/*
 * Declares presence checks, getters and OrBuilder views for a PositionResult result and a
 * PositionStart start result.
 */
package unnamed;

public interface OffsetPairOrBuilder extends bsp {
  boolean hasResult();

  PositionResult getResult();

  ResultOffsetOrBuilder getResultOrBuilder();

  boolean hasStartResult();

  PositionStart getStartResult();

  StartOffsetOrBuilder getStartResultOrBuilder();
}
