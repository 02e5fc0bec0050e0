/*
 * Copies a whole input stream into a file with Guava's ByteStreams and closes both streams
 * afterwards.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.google.common.io.ByteStreams;

/**
 * Stream helpers.
 */
final class StreamUtils {
    private StreamUtils() {
    }

    /** Writes the whole stream to the file and closes both. */
    static void copyToFile(InputStream in, File file) throws IOException {
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                ByteStreams.copy(in, out);
            } finally {
                out.close();
            }
        } finally {
            // The outer finally closes the input even when the file cannot be opened or the copy
            // fails.
            in.close();
        }
    }
}
