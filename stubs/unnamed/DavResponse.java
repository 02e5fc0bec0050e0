// Stand-in written for this app for the ownCloud-style WebDAV client library (its operation result):
// success, the HTTP status or the exception, and the resources a PROPFIND listed.
package unnamed;

import java.util.ArrayList;
import org.apache.commons.httpclient.HttpMethod;

public class DavResponse {
    public final boolean success;
    public final DavStatus status;
    /** The HTTP status code, or -1 where no request was answered. */
    public final int code;
    public final String message;
    public final Exception exception;
    /** The DavResource entries of a PROPFIND reply, in the server's order. */
    public final ArrayList<Object> resources = new ArrayList<Object>();

    public DavResponse(DavStatus status) {
        this.success = status == DavStatus.OK;
        this.status = status;
        this.code = -1;
        this.message = null;
        this.exception = null;
    }

    public DavResponse(boolean success, HttpMethod method) {
        this.success = success;
        this.code = method.getStatusCode();
        this.message = method.getStatusText();
        this.status = success ? DavStatus.OK : DavStatus.fromHttpCode(code);
        this.exception = null;
    }

    public DavResponse(Exception exception) {
        this.success = false;
        this.status = DavStatus.UNKNOWN_ERROR;
        this.code = -1;
        this.message = exception.getMessage();
        this.exception = exception;
    }

    public String describe() {
        if (exception != null) {
            return "Exception: " + exception;
        }
        return code < 0 ? status.name() : status.name() + " (" + code + " " + message + ")";
    }
}
