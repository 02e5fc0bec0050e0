/*
 * Read view of the network interface message, which may carry a get-device-ids part or a
 * device-list-changed part, each with a has-check, a getter and a view.
 */
package unnamed;

public abstract interface NetworkOrBuilder extends MessageInterface 
{
  public abstract boolean hasGetDeviceIds();

  public abstract GetDeviceIds getGetDeviceIds();

  public abstract GetDeviceIdsOrBuilder getGetDeviceIdsOrBuilder();

  public abstract boolean hasDeviceListChanged();

  public abstract DeviceListChanged getDeviceListChanged();

  public abstract DeviceListChangedOrBuilder getDeviceListChangedOrBuilder();
}
