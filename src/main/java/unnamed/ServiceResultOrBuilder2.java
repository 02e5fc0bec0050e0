/*
 * Read-only view of a GetServiceInfo result, holding the returned service info.
 */
package unnamed;

public abstract interface ServiceResultOrBuilder2
  extends MessageInterface
{
  public abstract ServiceInfo2 getResult();
  
  public abstract ServiceInfoOrBuilder getResultOrBuilder();
  
  public abstract boolean hasResult();
}
