/*
 * Declares presence checks, getters and OrBuilder views for a ResultValue result and a StartValue
 * start result.
 */
package unnamed;

public interface ValuePairOrBuilder extends bsp {
  boolean hasResult();

  ResultValue getResult();

  ResultValueOrBuilder getResultOrBuilder();

  boolean hasStartResult();

  StartValue getStartResult();

  StartValueOrBuilder getStartResultOrBuilder();
}
