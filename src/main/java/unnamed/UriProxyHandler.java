/*
 * Proxies a remote URI for a streaming client. serve requires the uri and mime_type query
 * parameters, answering 400 without them, decodes the uri and passes it to fetch. fetch moves the
 * URI's credentials into a Basic Authorization header, forwards only range and cache validator
 * headers, and relays the upstream status, content type, length, body and headers. Decoding or I/O
 * failures give 403.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.List;
import java.util.Map;
import com.google.common.collect.FluentIterable;
import com.google.common.base.Strings;
import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Response;
import fi.iki.elonen.NanoHTTPD.Response.Status;

public class UriProxyHandler extends ResourceHandler {
    private static final String TAG = UriProxyHandler.class.getSimpleName();

    @Override
    public final Response serve(final IHTTPSession session) {
        Response response;

        // Only the first uri value is used; mime_type is only checked for presence, since the
        // content type comes from upstream.
        List<String> uriParams = session.getParameters().get("uri");

        if (uriParams != null && uriParams.size() > 0) {
            String mime = firstParameter(session, "mime_type");

            if (Strings.isNullOrEmpty(mime)) {
                response = NanoHTTPD.newFixedLengthResponse(Status.BAD_REQUEST,
                                                       "text/plain",
                                                       "Parameter 'mime_type' is not defined.");
            }
            else {
                String uri;
                try {
                    // Decodes percent escapes and plus signs as UTF-8; every Java runtime supports
                    // UTF-8, so the 403 below is not expected.
                    uri = URLDecoder.decode(uriParams.get(0), "UTF-8");
                }
                catch (UnsupportedEncodingException ignore) {
                    return forbidden(ignore.getMessage());
                }

                response = fetch(session.getHeaders(), uri);
            }
        }
        else {
            response = NanoHTTPD.newFixedLengthResponse(Status.BAD_REQUEST,
                                                   "text/plain",
                                                   "Paramter 'uri' is not defined.");
        }

        return response;
    }

    private static Response forbidden(final String message) {
        return NanoHTTPD.newFixedLengthResponse(Status.FORBIDDEN,
                                           "text/plain",
                                           "FORBIDDEN: " + message);
    }

    /**
     * Clears username and password on a copy of the source URI through UriAuthorityEditor for the
     * request itself, and sends the credentials UriUtils reads as Basic Authorization when either
     * is non-empty.
     */
    private Response fetch(final Map<String, String> headers, final String uri) {
        Response response;

        try {
            final Uri source = Uri.parse(uri);
            String user = UriUtils.getUsername(source);
            String password = UriUtils.getPassword(source);

            Uri.Builder builder = source.buildUpon();
            UriAuthorityEditor.withUsername(builder, null);
            UriAuthorityEditor.withPassword(builder, null);
            final Uri noauth = builder.build();

            HttpURLConnection connection = (HttpURLConnection) new URL(noauth.toString()).openConnection();

            if (!Strings.isNullOrEmpty(user) || !Strings.isNullOrEmpty(password)) {
                String authHeader = "Basic " + new BasicAuthCredentials(user, password).encode();
                connection.setRequestProperty("Authorization", authHeader);
            }

            // Only Range, If-Range and If-None-Match are forwarded, matched case-insensitively, so
            // the upstream server answers byte ranges and cache checks itself.
            FluentIterable<String> allowedHeaders = FluentIterable.from(new String[] { "range", "if-range", "if-none-match" });
            for (String headerName : headers.keySet()) {
                if (allowedHeaders.contains(headerName.toLowerCase())) {
                    connection.setRequestProperty(headerName, headers.get(headerName));
                }
            }

            //format request headers
            formatHeaders(connection.getRequestProperties());

            // getResponseCode sends the request; for an HTTP error status getInputStream throws
            // IOException, so the client then gets 403 instead of the upstream status.
            response = NanoHTTPD.newFixedLengthResponse(Status.lookup(connection.getResponseCode()),
                                                   connection.getContentType(),
                                                   connection.getInputStream(),
                                                   connection.getContentLength());

            //format response headers
            formatHeaders(connection.getHeaderFields());

            // The status line has a null name in getHeaderFields and is skipped; every value of a
            // multi-valued header is passed to addHeader in turn.
            for (String name : connection.getHeaderFields().keySet()) {
                if (!Strings.isNullOrEmpty(name)) {
                    for (String value : connection.getHeaderFields().get(name)) {
                        response.addHeader(name, value);
                    }
                }
            }
        }
        catch (IOException exception) {
            // Any I/O failure, including a malformed URL or an unreachable host, becomes 403.
            response = forbidden("Reading file failed.");
        }

        return response;
    }

    /**
     * Joins every header value as a line, e.g. {Range=[bytes=0-]} gives "\nRange: bytes=0-".
     */
    private static String formatHeaders(final Map<String, List<String>> headers) {
        String value = "";

        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            for (String val : header.getValue()) {
                value += String.format("\n%s: %s", header.getKey(), val);
            }
        }

        return value;
    }

    /**
     * Returns null, as do getData and getFilePath; the body comes from the upstream stream in
     * serve.
     */
    @Override
    public final InputStream getInputStream() {
        return null;
    }

    @Override
    public final ResourceData getData() {
        return null;
    }

    @Override
    public final String getFilePath() {
        return null;
    }
}
