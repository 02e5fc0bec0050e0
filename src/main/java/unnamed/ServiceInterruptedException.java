/*
 * ServiceException made from an InterruptedException by ServiceException.fromInterrupted.
 */
package unnamed;

public final class ServiceInterruptedException extends ServiceException {
	public ServiceInterruptedException(InterruptedException cause) {
		super(cause);
	}
}
