/*
 * Read-only view of a GetServiceInfo message that may carry a start-result part and a result part,
 * each with a presence check and an or-builder view.
 */
package unnamed;

public abstract interface GetServiceInfoOrBuilder
  extends MessageInterface
{
  public abstract GetServiceInfoResult getResult();
  
  public abstract ServiceResultOrBuilder2 getResultOrBuilder();
  
  public abstract GetServiceInfoStartResult getStartResult();
  
  public abstract StartResultOrBuilder6 getStartResultOrBuilder();
  
  public abstract boolean hasResult();
  
  public abstract boolean hasStartResult();
}
