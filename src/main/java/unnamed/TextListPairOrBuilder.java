/*
 * Declares presence checks, getters and OrBuilder views for a ResultTextList result and a
 * StartTextList start result.
 */
package unnamed;

public interface TextListPairOrBuilder extends bsp {
  boolean hasResult();

  ResultTextList getResult();

  ResultTextListOrBuilder getResultOrBuilder();

  boolean hasStartResult();

  StartTextList getStartResult();

  StartTextListOrBuilder getStartResultOrBuilder();
}
