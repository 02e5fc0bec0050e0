/*
 * Declares presence checks, getters and OrBuilder views for a result and a start result.
 */
package unnamed;

public interface ActionPairOrBuilder extends bsp {
  boolean hasResult();

  ActionResult getResult();

  ActionResultOrBuilder getResultOrBuilder();

  boolean hasStartResult();

  StartAction getStartResult();

  StartActionOrBuilder getStartResultOrBuilder();
}
