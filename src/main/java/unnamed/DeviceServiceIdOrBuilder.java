/*
 * Exposes a device id and a service id, each with a has check.
 */
package unnamed;

public interface DeviceServiceIdOrBuilder extends MessageInterface {
    boolean hasDeviceId();
    int getDeviceId();

    boolean hasServiceId();
    int getServiceId();
}
