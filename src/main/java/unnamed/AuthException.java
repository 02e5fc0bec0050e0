/*
 * Thrown by DavClient.execute when a response has UNAUTHORIZED status.
 */
package unnamed;

public final class AuthException extends DavException {
  public AuthException(String msg) {
    super(msg);
  }
}
