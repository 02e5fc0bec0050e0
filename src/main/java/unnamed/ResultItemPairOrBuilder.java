/*
 * Declares presence checks, getters and OrBuilder views for a ResultItem result and a
 * StartResultItem start result.
 */
package unnamed;

public interface ResultItemPairOrBuilder extends bsp {
  boolean hasResult();

  ResultItem getResult();

  ResultListOrBuilder getResultOrBuilder();

  boolean hasStartResult();

  StartResultItem getStartResult();

  ResultStartOrBuilderMarker getStartResultOrBuilder();
}
