/*
 * Sends GET requests built from an ApiRequest to a fixed host and port and returns the response
 * body as a ByteString. Query parameters come from the request in order, and an OAuth header is
 * added when a token is set. Any failure, including a non-200 status, reaches the caller as the
 * exception ServiceException.fromThrowable produces.
 */
package unnamed;

import android.net.Uri;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import com.google.common.base.Strings;
import com.google.common.io.Closeables;

public class HttpApiClient {

    private String authToken;

    private final String scheme;

    private final int port;

    private final String host;

    public HttpApiClient(String host, int port) {
        // The public constructor always uses the http scheme.
        this("http", host, port);
    }


    private HttpApiClient(String scheme, String host, int port) {
        this.scheme = scheme;
        this.port = port;
        this.host = host;
    }

    public final ByteString sendRequest(ApiRequest request) {
        try {
            Uri.Builder ub = new Uri.Builder().scheme(scheme);
            UriAuthorityEditor.withHost(ub, host);
            UriAuthorityEditor.withPort(ub, port);
            ub.path(request.path);
            for (NameValue<String, Object> kv : request.params) {
                // Each value is concatenated with an empty string, so a null value is sent as the
                // text 'null'.
                ub.appendQueryParameter(kv.getKey(), kv.getValue() + "");
            }
            URL url = new URL(ub.toString());
            url.toString();
            HttpURLConnection con = (HttpURLConnection) url.openConnection();
            // Both the read and the connect timeout are 30 seconds.
            con.setReadTimeout(30000);
            con.setConnectTimeout(30000);
            // A null or empty token sends no Authorization header.
            if (!Strings.isNullOrEmpty(authToken)) {
                con.setRequestProperty("Authorization", "OAuth " + authToken);
            }
            con.setRequestMethod("GET");
            con.setDoInput(true);
            con.connect();
            int response = con.getResponseCode();
            // Only 200 counts as success; other 2xx codes such as 201 or 204 also end in an
            // exception.
            if (response != HttpURLConnection.HTTP_OK) {
                String.format("ResponseCode = %d", response);
                String message = con.getResponseMessage();
                // The error stream is closed and the connection dropped before throwing. The
                // thrown ServiceIoException is then wrapped again by the catch below.
                Closeables.closeQuietly(con.getErrorStream());
                con.disconnect();
                throw new ServiceIoException(message);
            }
            InputStream is = con.getInputStream();
            try {
                ByteString bs = ProtoStreamReader.parseMessage(is);
                if (bs.isText()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(bs.asText().replace("\n", ""))
                    .append("...");
                } else {
                    String.format("%d bytes", bs.size());
                }
                return bs;
            } finally {
                // The body stream is closed in every case, even if parsing throws.
                Closeables.closeQuietly(is);
            }
        } catch (Exception ex) {
            throw ServiceException.fromThrowable(ex);
        }
    }
}
