/*
 * Read-only view of a call whose start-result part is a ValueSetStart and whose result part is a
 * ValueSet, each with a presence check.
 */
package unnamed;

public abstract interface ValueSetContainerOrBuilder
  extends MessageInterface
{
  public abstract ValueSet getResult();
  
  public abstract ValueSetOrBuilder getResultOrBuilder();
  
  public abstract ValueSetStart getStartResult();
  
  public abstract ValueSetStartOrBuilder getStartResultOrBuilder();
  
  public abstract boolean hasResult();
  
  public abstract boolean hasStartResult();
}
