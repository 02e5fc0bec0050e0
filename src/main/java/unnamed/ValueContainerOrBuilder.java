/*
 * Read-only view of a value call that may carry a ValueStartResult part and a ValueResult part,
 * each with a presence check.
 */
package unnamed;

public abstract interface ValueContainerOrBuilder
  extends MessageInterface
{
  public abstract ValueResult getResult();
  
  public abstract ValueResultOrBuilder getResultOrBuilder();
  
  public abstract ValueStartResult getStartResult();
  
  public abstract ValueStartResultOrBuilder getStartResultOrBuilder();
  
  public abstract boolean hasResult();
  
  public abstract boolean hasStartResult();
}
