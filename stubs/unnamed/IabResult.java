/*
 * Stand-in for the in-app-billing helper library (IabHelper and its types), which no registry
 * serves. Written for this app from its callers.
 */
package unnamed;

/** The outcome of an in-app-billing call: a response code (0 is success) and a message. */
public class IabResult {
    private final int response;
    private final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message + " (response: " + IabHelper.getResponseDesc(response) + ")";
    }

    public boolean isSuccess() {
        return response == 0;
    }

    public boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "IabResult: " + message;
    }
}
