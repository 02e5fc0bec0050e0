/*
 * Declares presence checks, getters and OrBuilder views for a ResultMessage result and a
 * StartResultMessage start result.
 */
package unnamed;

public interface ResultPairMessageOrBuilder extends bsp {
  boolean hasResult();

  ResultMessage getResult();

  ResultMessageOrBuilder2 getResultOrBuilder();

  boolean hasStartResult();

  StartResultMessage getStartResult();

  StartResultMessageOrBuilder getStartResultOrBuilder();
}
