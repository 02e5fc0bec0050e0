/*
 * ServiceIoException that ServiceException.fromIOException builds for socket errors, socket
 * timeouts and unknown hosts.
 */
package unnamed;

public final class NetworkException extends ServiceIoException {
	public NetworkException(Throwable cause) {
		super(cause);
	}
}
