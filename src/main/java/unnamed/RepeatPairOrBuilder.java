/*
 * Declares presence checks, getters and OrBuilder views for a ResultRepeat result and a
 * StartRepeat start result.
 */
package unnamed;

public interface RepeatPairOrBuilder extends bsp {
  boolean hasResult();

  ResultRepeat getResult();

  ResultRepeatOrBuilder getResultOrBuilder();

  boolean hasStartResult();

  StartRepeat getStartResult();

  StartRepeatOrBuilder getStartResultOrBuilder();
}
