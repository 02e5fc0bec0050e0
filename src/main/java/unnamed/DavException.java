/*
 * Service exception for WebDAV failures; wrapException converts any exception through
 * ServiceException.fromThrowable.
 */
package unnamed;

public class DavException extends ServiceException {
  public DavException() {
  }

  public DavException(String msg) {
    super(msg);
  }

  public static ServiceException wrapException(Exception exception) {
    return ServiceException.fromThrowable(exception);
  }
}
