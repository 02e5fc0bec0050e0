// Stand-in written for this app for the ownCloud-style WebDAV client library (its client class):
// a commons-httpclient HttpClient on one WebDAV root, with optional Basic credentials.
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpConnectionManager;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.HttpStatus;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.auth.AuthScope;
import org.apache.commons.httpclient.methods.HeadMethod;
import com.google.common.base.Strings;

public class DavSession extends HttpClient {
    /** Scheme and authority of the WebDAV root. */
    public final Uri baseUri;
    /** The WebDAV root as text, without a trailing slash: encoded paths are appended to it. */
    public final String webdavUri;
    public Credentials credentials;
    /** The server's version where known; null where it is not. */
    public Version version;

    public DavSession(Uri baseUri, HttpConnectionManager connectionManager) {
        super(connectionManager);
        this.baseUri = baseUri;
        String uri = baseUri.toString();
        this.webdavUri = uri.endsWith("/") ? uri.substring(0, uri.length() - 1) : uri;
    }

    public void setCredentials(Credentials credentials) {
        this.credentials = credentials;
        getParams().setAuthenticationPreemptive(true);
        getState().setCredentials(AuthScope.ANY, new UsernamePasswordCredentials(
                Strings.nullToEmpty(credentials.getUsername()), Strings.nullToEmpty(credentials.getPassword())));
    }

    public int executeMethod(HttpMethod method, int readTimeout, int connectionTimeout) throws IOException {
        method.getParams().setSoTimeout(readTimeout);
        getHttpConnectionManager().getParams().setConnectionTimeout(connectionTimeout);
        return executeMethod(method);
    }

    /** True when a HEAD request on the path answers 200. */
    public boolean existsFile(String path) throws IOException {
        HeadMethod head = new HeadMethod(webdavUri + Uri.encode(path, "/"));
        try {
            return executeMethod(head, 30000, 5000) == HttpStatus.SC_OK;
        } finally {
            head.releaseConnection();
        }
    }

    /** Reads and closes a response body that is of no interest, so the connection can be reused. */
    public static void exhaustResponse(InputStream stream) {
        if (stream != null) {
            try {
                byte[] buffer = new byte[4096];
                while (stream.read(buffer) >= 0) {
                }
                stream.close();
            } catch (IOException ignore) {
            }
        }
    }
}
