/*
 * Source of a ServiceInfo2; implemented by ServiceClient and read by ServiceRequestHandler2.
 */
package unnamed;

public abstract interface ServiceInfoProvider
{
  public abstract ServiceInfo2 getServiceInfo();
}
