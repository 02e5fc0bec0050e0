/*
 * Reports that no device matches the given UDN, naming that UDN in the message.
 */
package unnamed;

public final class DeviceNotFoundException extends UpnpException
{
    public DeviceNotFoundException(final String uuid)
    {
        super(String.format("UPnP device '%s' not found", uuid));
    }
}
