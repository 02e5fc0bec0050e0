/*
 * Unchecked base exception for services, with factories that turn other throwables into it.
 * fromThrowable unwraps nested ExecutionExceptions until it reaches one of three cases: a
 * ServiceException, which is returned as is; an IOException, which fromIOException maps; or
 * anything else, which is wrapped.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.ExecutionException;

public class ServiceException extends RuntimeException {
	public ServiceException() {
	}

	public ServiceException(String message) {
		super(message);
	}

	public ServiceException(Throwable cause) {
		// Passing a null message keeps getMessage null instead of the cause's string.
		super(null, cause);
	}

	public static ServiceException asServiceException(ServiceException exception) {
		return exception;
	}

	public static ServiceException fromInterrupted(InterruptedException exception) {
		return new ServiceInterruptedException(exception);
	}

	public static ServiceException fromThrowable(Throwable throwable) {
		Throwable cause = throwable;

		// For example, an ExecutionException that wraps a SocketTimeoutException yields a
		// NetworkException. A null cause ends up wrapped as a ServiceException with no cause.
		while (!(cause instanceof ServiceException)) {
			if (!(cause instanceof ExecutionException)) {
				if (cause instanceof IOException) {
					return fromIOException((IOException) cause);
				}
				else {
					return new ServiceException(cause);
				}
			}
			else {
				cause = ((ExecutionException) cause).getCause();
			}
		}
		return (ServiceException) cause;
	}

	public static ServiceIoException fromIOException(final IOException exception) {
		if (exception instanceof SocketTimeoutException || exception instanceof UnknownHostException || exception instanceof SocketException) {
			return new NetworkException(exception);
		}
		else {
			return new ServiceIoException(exception);
		}
	}

}
