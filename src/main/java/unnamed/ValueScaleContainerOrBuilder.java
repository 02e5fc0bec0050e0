/*
 * Read-only view of a call whose start-result part is a ValueScale and whose result part is a
 * ValueLevelResult, each with a presence check.
 */
package unnamed;

public abstract interface ValueScaleContainerOrBuilder
  extends MessageInterface
{
  public abstract ValueLevelResult getResult();
  
  public abstract ValueLevelResultOrBuilder getResultOrBuilder();
  
  public abstract ValueScale getStartResult();
  
  public abstract ValueScaleOrBuilder getStartResultOrBuilder();
  
  public abstract boolean hasResult();
  
  public abstract boolean hasStartResult();
}
