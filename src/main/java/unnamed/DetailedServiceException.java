package unnamed;

/**
 * ServiceException whose string form starts with a prefix, followed by the message if there is one.
 */
public final class DetailedServiceException extends ServiceException {
	public String prefix;

	public DetailedServiceException() {
	}

	public DetailedServiceException(String message) {
		super(message);
	}

	@Override
	public final String toString() {
		// With no message only the prefix is returned, e.g. "E"; with message "m" the result is
		// "E: m".
		String err = prefix;
		String cause = getLocalizedMessage();
		return cause != null ? err + ": " + cause : err;
	}
}
