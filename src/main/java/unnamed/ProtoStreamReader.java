package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class ProtoStreamReader {
    public static ByteString parseMessage(final InputStream delimitedInput) throws IOException {
        final ByteString.Builder builder = ByteString.newBuilder();
        StreamParser.parse(delimitedInput, builder);
        return builder.build();
    }
}
