/*
 * Returns the DeviceClient that ServiceFactory.create makes for DeviceInterface, the given id and
 * Counter.count.
 */
package unnamed;

public final class ServiceFactory2
{
  public static DeviceClient getDeviceClient(int id)
  {
    return (DeviceClient)ServiceFactory.create(DeviceInterface.class, id, Counter.count);
  }
}
