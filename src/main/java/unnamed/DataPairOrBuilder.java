/*
 * Declares presence checks, getters and OrBuilder views for a ResultData result and a StartData
 * start result.
 */
package unnamed;

public interface DataPairOrBuilder extends bsp {
  boolean hasResult();

  ResultData getResult();

  ResultDataOrBuilder getResultOrBuilder();

  boolean hasStartResult();

  StartData getStartResult();

  StartDataOrBuilder getStartResultOrBuilder();
}
