package unnamed;

/**
 * Thrown when the remote side has no active text edit to read or write.
 */
public class InactiveRemoteException extends Exception {

    public InactiveRemoteException(String message) {
        super(message);
    }
}
