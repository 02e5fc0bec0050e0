/*
 * Declares presence checks, getters and OrBuilder views for a ResultPlayerState result and a
 * StartPlayerState start result.
 */
package unnamed;

public interface PlayerStatePairOrBuilder extends bsp {
  boolean hasResult();

  ResultPlayerState getResult();

  ResultPlayerStateOrBuilder getResultOrBuilder();

  boolean hasStartResult();

  StartPlayerState getStartResult();

  StartPlayerStateOrBuilder getStartResultOrBuilder();
}
