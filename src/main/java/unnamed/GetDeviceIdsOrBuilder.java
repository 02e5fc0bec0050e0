/*
 * Read view of the get-device-ids method message: a start-result request part or a DeviceIds
 * result part, each with a has-check, a getter and a view.
 */
package unnamed;

public abstract interface GetDeviceIdsOrBuilder extends MessageInterface 
{
  public abstract boolean hasStartResult();

  public abstract DeviceIdsStartResult getStartResult();

  public abstract StartResultOrBuilder5 getStartResultOrBuilder();

  public abstract boolean hasResult();

  public abstract DeviceIds getResult();

  public abstract DeviceIdsOrBuilder getResultOrBuilder();
}
