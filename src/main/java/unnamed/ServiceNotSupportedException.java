/*
 * Reports an unsupported request, naming the friendly name of the wrapped service's device.
 */
package unnamed;

public final class ServiceNotSupportedException extends UpnpException
{
    public ServiceNotSupportedException(final UpnpServiceBase2 service)
    {
        super(String.format("Not supported by '%s' UPnP device.", service.service.getDevice().getFriendlyName()));
    }
}
