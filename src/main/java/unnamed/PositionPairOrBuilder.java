/*
 * Declares presence checks, getters and OrBuilder views for a ResultPosition result and a
 * StartPosition start result.
 */
package unnamed;

public interface PositionPairOrBuilder extends bsp {
  boolean hasResult();

  ResultPosition getResult();

  ResultPositionOrBuilder getResultOrBuilder();

  boolean hasStartResult();

  StartPosition getStartResult();

  StartPositionOrBuilder getStartResultOrBuilder();
}
