/*
 * Declares presence checks, getters and OrBuilder views for a ResultEvent result and a StartEvent
 * start result.
 */
package unnamed;

public interface EventPairOrBuilder extends bsp {
  boolean hasResult();

  ResultEvent getResult();

  ResultEventOrBuilder getResultOrBuilder();

  boolean hasStartResult();

  StartEvent getStartResult();

  StartEventOrBuilder getStartResultOrBuilder();
}
