/*
 * Service exception carrying a UPnP error code: -1 unless built from an ErrorInfo, whose code and
 * description also form the message, e.g. UPnP error 402: Invalid Args.
 */
package unnamed;

public class UpnpException extends ServiceException
{
    public int errorCode;

    public UpnpException(final String s)
    {
        super(s);
        this.errorCode = -1;
    }

    public UpnpException(final Exception innerException)
    {
        super(innerException);
        this.errorCode = -1;
    }

    public UpnpException(final ErrorInfo info)
    {
        this(String.format("UPnP error %d: %s", info.code, info.description));

        this.errorCode = info.code;
    }
}
