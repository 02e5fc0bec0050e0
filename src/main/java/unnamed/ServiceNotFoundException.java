/*
 * Names the missing service type and the device's friendly name.
 */
package unnamed;

public final class ServiceNotFoundException extends UpnpException
{
    public ServiceNotFoundException(final Device device, final ServiceType type)
    {
        super(String.format("UPnP service '%s' not found on '%s' device", type, device.getFriendlyName()));
    }
}
