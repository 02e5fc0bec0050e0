/*
 * serve checks that the uri parameter names a regular file and picks the MIME type. It then turns
 * a single bytes= Range header into inclusive start and end offsets and answers 200 with the whole
 * file or 206 with the slice, adding Accept-Ranges in both cases.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import com.google.common.base.Strings;
import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoHTTPD.Response;
import fi.iki.elonen.NanoHTTPD.Response.Status;

/**
 * Serves a phone file: /stream/file?uri=file:///...[&mime_type=...], whole or a byte range. Without
 * mime_type the type is guessed from the file name.
 */
public class FileHandler extends ResourceHandler {
    /**
     * Each serve call overwrites this, including calls that then fail the file check.
     */
    private String filePath;

    @Override
    public final Response serve(final IHTTPSession session) {
        String uri = firstParameter(session, "uri");
        if (Strings.isNullOrEmpty(uri)) {
            return NanoHTTPD.newFixedLengthResponse(Status.BAD_REQUEST, "text/plain", "Parameter 'uri' is not defined.");
        }
        filePath = Uri.parse(uri).getPath();
        File file = new File(filePath);
        if (!file.isFile()) {
            return NanoHTTPD.newFixedLengthResponse(Status.NOT_FOUND, "text/plain", "File not found.");
        }
        String mime = firstParameter(session, "mime_type");
        if (Strings.isNullOrEmpty(mime)) {
            mime = NanoHTTPD.getMimeTypeForFile(filePath);
        }

        long length = file.length();
        long start = 0;
        long end = length - 1;
        String range = session.getHeaders().get("range");
        boolean partial = range != null && range.startsWith("bytes=");
        if (partial) {
            // A limit of -1 keeps a trailing empty part, so bytes=500- splits into 500 and an
            // empty end, leaving end at length-1.
            String[] bounds = range.substring("bytes=".length()).split("-", -1);
            try {
                start = Long.parseLong(bounds[0].trim());
                if (bounds.length > 1 && !bounds[1].trim().isEmpty()) {
                    // An end past the file is clamped: bytes=100-5000 on a 1000-byte file gives
                    // end 999.
                    end = Math.min(Long.parseLong(bounds[1].trim()), length - 1);
                }
            }
            catch (NumberFormatException ignore) {
                // An unparsable bound, as in the suffix form bytes=-500, falls back to the whole
                // file rather than an error.
                partial = false;
                start = 0;
            }
            if (partial && (start >= length || end < start)) {
                Response response = NanoHTTPD.newFixedLengthResponse(Status.RANGE_NOT_SATISFIABLE, "text/plain", "");
                response.addHeader("Content-Range", "bytes */" + length);
                return response;
            }
        }

        try {
            InputStream stream = new FileInputStream(file);
            Response response;
            if (partial) {
                stream.skip(start);
                // The length is end-start+1: bytes=100-199 on 1000 bytes sends 100 bytes with
                // Content-Range bytes 100-199/1000.
                response = NanoHTTPD.newFixedLengthResponse(Status.PARTIAL_CONTENT, mime, stream, end - start + 1);
                response.addHeader("Content-Range", "bytes " + start + "-" + end + "/" + length);
            }
            else {
                response = NanoHTTPD.newFixedLengthResponse(Status.OK, mime, stream, length);
            }
            response.addHeader("Accept-Ranges", "bytes");
            return response;
        }
        catch (IOException exception) {
            return NanoHTTPD.newFixedLengthResponse(Status.FORBIDDEN, "text/plain", "FORBIDDEN: Reading file failed.");
        }
    }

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
        return filePath;
    }
}
