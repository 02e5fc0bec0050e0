/*
 * Read view over a GetDeviceInfo call: StartResult is set on requests and Result on answers, each
 * with has checks.
 */
package unnamed;

public interface GetDeviceInfoOrBuilder
extends bsp {

    public DeviceInfoResult getResult();

    public GetDeviceInfoResultOrBuilder getResultOrBuilder();

    public StartResult getStartResult();

    public StartResultOrBuilder getStartResultOrBuilder();

    public boolean hasResult();

    public boolean hasStartResult();
}
