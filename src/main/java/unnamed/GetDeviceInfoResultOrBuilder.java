/*
 * Read view over a GetDeviceInfo result: one DeviceInfo plus a has check.
 */
package unnamed;

public interface GetDeviceInfoResultOrBuilder
extends bsp {

    public DeviceInfo getResult();

    public DeviceInfoOrBuilder getResultOrBuilder();

    public boolean hasResult();
}
