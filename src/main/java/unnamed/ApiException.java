/*
 * Carries a failed API status code and its status text as a service exception.
 */
package unnamed;

public final class ApiException extends ServiceException {
    private final int statusCode;

    public ApiException(int statusCode, String statusText) {
        super(statusText);
        this.statusCode = statusCode;
    }
}
