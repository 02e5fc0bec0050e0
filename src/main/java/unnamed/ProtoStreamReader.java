/*
 * Reads the stream to its end into a ByteString, with the builder as the copy target; no length
 * prefix is read, and I/O errors propagate.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import com.google.common.io.ByteStreams;

public final class ProtoStreamReader {
    public static ByteString parseMessage(final InputStream delimitedInput) throws IOException {
        final ByteString.Builder builder = ByteString.newBuilder();
        ByteStreams.copy(delimitedInput, builder);
        return builder.build();
    }
}
