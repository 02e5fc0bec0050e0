/*
 * Streams a URL through the local server, working out conditional and range replies itself. serve
 * requires the uri and mime_type parameters, opens a URLConnection with 30 second timeouts, and
 * for HTTP connections follows redirects and sends user info as Basic credentials. buildResponse
 * derives an ETag from the URL, last-modified time and content length, then checks the client's
 * Range, If-Range and If-None-Match headers against it to choose 304, 206, 416 or a full 200.
 * Failures to open the source give 500 in serve and 403 in buildResponse.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import com.google.common.base.Strings;
import com.google.common.io.ByteStreams;
import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Response;
import fi.iki.elonen.NanoHTTPD.Response.Status;

public class UrlStreamHandler extends ResourceHandler {
    @Override
    public final Response serve(final IHTTPSession session) {

        Response response;

        // An empty uri value counts as missing and gives 400.
        String uri = firstParameter(session, "uri");

        if (!Strings.isNullOrEmpty(uri)) {
            String mime = firstParameter(session, "mime_type");

            if (Strings.isNullOrEmpty(mime)) {
                response = NanoHTTPD.newFixedLengthResponse(Status.BAD_REQUEST,
                                                       "text/plain",
                                                       "Parameter 'mime_type' is not defined.");
            }
            else {
                try {
                    // new URL throws MalformedURLException for a scheme the runtime has no stream
                    // handler for.
                    URL url = new URL(uri);
                    URLConnection uconn = url.openConnection();

                    int timeout = 30000;
                    uconn.setConnectTimeout(timeout);
                    uconn.setReadTimeout(timeout);

                    if (uconn instanceof HttpURLConnection) {
                        HttpURLConnection httpConn = (HttpURLConnection) uconn;

                        // Follow redirects
                        httpConn.setInstanceFollowRedirects(true);

                        Uri source = Uri.parse(uri);

                        // Credentials are sent only when the source URI has user info, and only on
                        // HTTP connections.
                        if (!Strings.isNullOrEmpty(source.getUserInfo())) {
                            String user = UriUtils.getUsername(source);
                            String password = UriUtils.getPassword(source);

                            httpConn.setRequestProperty("Authorization",
                                    "Basic " + new BasicAuthCredentials(user, password).encode());
                        }
                    }

                    // The connection opens lazily inside buildResponse, on the first header or
                    // stream read.
                    response = buildResponse(session.getHeaders(), uconn, mime);

                }
                catch (final MalformedURLException ignore) {
                    // MalformedURLException extends IOException, so this clause must stay before
                    // the next one; both answer 500 with the exception message.
                    response = NanoHTTPD.newFixedLengthResponse(Status.INTERNAL_ERROR,
                                                           "text/plain",
                                                           ignore.getMessage());
                }
                catch (final IOException ignore) {
                    response = NanoHTTPD.newFixedLengthResponse(Status.INTERNAL_ERROR,
                                                           "text/plain",
                                                           ignore.getMessage());
                }
            }
        }
        else {
            response = NanoHTTPD.newFixedLengthResponse(Status.BAD_REQUEST,
                                                   "text/plain",
                                                   "Parameter 'uri' is not defined.");
        }
        return response;
    }

    private Response buildResponse(Map<String, String> headers, URLConnection urlConnection, String mimeType) {

        Response response;

        // The ETag is the hex form of the hash of URL, last-modified time and length joined as
        // text; a negative hash gives eight hex digits of its two's complement. getContentLength
        // is -1 when the length is unknown or exceeds Integer.MAX_VALUE.
        try {
            // Calculate etag
            final String etag = Integer.toHexString((urlConnection.getURL().toString()
                    + urlConnection.getLastModified()
                    + urlConnection.getContentLength())
                    .hashCode());

            // Get content length
            long fileLen = urlConnection.getContentLength();

            // Support (simple) skipping:
            long start = 0;
            // An end of -1 means open-ended and is later filled in as len - 1.
            long end = -1;
            String range = headers.get("range");
            // Header names are looked up in lower case.
            if (range != null) {
                if (range.startsWith("bytes=")) {
                    range = range.substring("bytes=".length());
                    int minus = range.indexOf('-');
                    try {
                        // bytes=100-199 gives start 100, end 199; for bytes=100- start is set
                        // before the empty end fails to parse, leaving start 100, end -1; for
                        // bytes=-500 the dash is at index 0, leaving start 0, end -1.
                        if (minus > 0) {
                            start = Long.parseLong(range.substring(0, minus));
                            end = Long.parseLong(range.substring(minus + 1));
                        }
                    }
                    catch (NumberFormatException ignored) {
                    }
                }
            }

            // Change return code and add Content-Range header when skipping is
            // requested
            boolean fileHasNotChanged = true;
            // fileHasNotChanged stays true unless If-Range is present and differs from the ETag.
            String ifRangeHeader = headers.get("if-range");
            if (ifRangeHeader != null) {
                fileHasNotChanged = etag.equals(ifRangeHeader);
            }

            boolean cacheNotChanged = true;
            // cacheNotChanged is true only for an If-None-Match of "*" or exactly the ETag.
            String ifNoneMatchString = headers.get("if-none-match");
            if (ifNoneMatchString != null) {
                cacheNotChanged = ifNoneMatchString.equals("*") || ifNoneMatchString.equals(etag);
            }
            else {
                cacheNotChanged = false;
            }

            // Calculate amount of bytes to transfer.
            long len = fileLen;
            // A range needs a known length above start; with length -1 no range branch matches, so
            // the request ends in 304 or the full 200 below.
            if (fileHasNotChanged && range != null && start >= 0 && start < len) {
                // A matching If-None-Match turns even a range request into 304.
                if (cacheNotChanged) {
                    // range request that doesn't need to be fulfilled
                    response = NanoHTTPD.newFixedLengthResponse(Status.NOT_MODIFIED, mimeType, "");
                    response.addHeader("ETag", etag);
                }
                else {
                    // For len 1000: bytes=100- gives end 999 and length 900; bytes=100-199 gives
                    // length 100; a reversed 500-100 gives -399, clamped to 0 below.
                    if (end < 0) {
                        end = len - 1;
                    }

                    long newLen = end - start + 1;

                    if (newLen < 0) {
                        newLen = 0;
                    }

                    len = newLen;

                    InputStream inputStream = urlConnection.getInputStream();

                    // Skips start bytes of the source; if the stream ends early, skipFully throws
                    // EOFException, an IOException, and the reply becomes 403.
                    ByteStreams.skipFully(inputStream, start);

                    response = NanoHTTPD.newFixedLengthResponse(Status.PARTIAL_CONTENT, mimeType, inputStream, len);
                    response.addHeader("Accept-Ranges", "bytes");
                    response.addHeader("Content-Length", "" + len);
                    // For bytes=100-199 of 1000 this is "bytes 100-199/1000".
                    response.addHeader("Content-Range", "bytes " + start + "-" + end + "/" + fileLen);
                    response.addHeader("ETag", etag);
                }
            }
            else if (fileHasNotChanged && range != null && len >= 0 && start >= len) {
                response = NanoHTTPD.newFixedLengthResponse(Status.RANGE_NOT_SATISFIABLE, "text/plain", "");
                response.addHeader("Content-Range", "bytes */" + fileLen);
                response.addHeader("ETag", etag);
            }
            else if (range == null && cacheNotChanged) {
                response = NanoHTTPD.newFixedLengthResponse(Status.NOT_MODIFIED, mimeType, "");
                response.addHeader("ETag", etag);
            }
            else if (!fileHasNotChanged && cacheNotChanged){
                // An If-Range mismatch still gets 304 when If-None-Match matches; otherwise the
                // request falls through to the full 200.
                response = NanoHTTPD.newFixedLengthResponse(Status.NOT_MODIFIED, mimeType, "");
                response.addHeader("ETag", etag);
            }
            else {
                // full content
                response = NanoHTTPD.newFixedLengthResponse(Status.OK, mimeType, urlConnection.getInputStream(), urlConnection.getContentLength());
                response.addHeader("Accept-Ranges", "bytes");
                response.addHeader("Content-Length", "" + fileLen);
                response.addHeader("ETag", etag);
            }
        }
        catch (IOException ioe) {
            // Any read failure while reading headers, skipping or opening the stream becomes 403.
            response = NanoHTTPD.newFixedLengthResponse(Status.FORBIDDEN,
                    "text/plain",
                    "FORBIDDEN: " + "Reading conn failed.");
        }

        return response;
    }

    /**
     * Returns null, as do getData and getFilePath; the body comes from the URL connection in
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
