/*
 * ServiceException for I/O failures, made from a message or a cause.
 */
package unnamed;

public class ServiceIoException extends ServiceException {
	public ServiceIoException(String message) {
		super(message);
	}

	public ServiceIoException(Throwable cause) {
		super(cause);
	}
}
