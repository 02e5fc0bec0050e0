/*
 * Read-only view of the service-metadata payload, which carries a GetServiceInfo call with a
 * presence check.
 */
package unnamed;

public abstract interface ServiceMetadataOrBuilder
  extends MessageInterface
{
  public abstract GetServiceInfo getGetServiceInfo();
  
  public abstract GetServiceInfoOrBuilder getGetServiceInfoOrBuilder();
  
  public abstract boolean hasGetServiceInfo();
}
