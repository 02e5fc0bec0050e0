/*
 * Finds a readable message for an error by walking its cause chain and returning the first
 * non-empty localized message.
 */
package unnamed;

import com.google.common.base.Strings;

public final class ExceptionMessages {

    public static String getRootMessage(Throwable throwable) {
        Throwable current = throwable;
        while (true) {
            String localizedMessage = current.getLocalizedMessage();
            if (!Strings.isNullOrEmpty(localizedMessage)) {
                return localizedMessage;
            }
            if (current.getCause() != null) {
                current = current.getCause();
            } else {
                // No throwable in the chain has a message, so the simple class name of the
                // innermost cause is used, e.g. "NullPointerException".
                return current.getClass().getSimpleName();
            }
        }
    }
}
