/*
 * Declares presence checks, getters and OrBuilder views for a ResultText result and a
 * ResultTextStart start result.
 */
package unnamed;

public interface ResultTextPairOrBuilder extends bsp {
  boolean hasResult();

  ResultText getResult();

  ResultTextOrBuilder getResultOrBuilder();

  boolean hasStartResult();

  ResultTextStart getStartResult();

  StartResultTextOrBuilder getStartResultOrBuilder();
}
