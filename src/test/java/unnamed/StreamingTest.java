package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.common.io.ByteStreams;
import com.google.common.io.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** The streaming server as the app binds it (StreamingModule), serving a phone file to a renderer. */
@RunWith(RobolectricTestRunner.class)
public class StreamingTest extends AppTestBase {
    @Test
    public void servesAFileWholeAndByRange() throws Exception {
        byte[] data = "0123456789abcdef".getBytes("UTF-8");
        File file = File.createTempFile("song", ".mp3");
        Files.write(data, file);
        // The loopback address is given through this property before the Transformer is fetched.
        System.setProperty(StreamingService.ADDRESS_PROPERTY, "127.0.0.1");
        Transformer streaming = ServiceLocator.INSTANCE.getInstance(Transformer.class);
        streaming.reset();

        // Only the returned resource's uri is used below, and each request opens it afresh.
        MediaResource resource = streaming.transform(MediaResource.newBuilder()
                .setUri("file://" + file.getAbsolutePath()).setMimeType("audio/mpeg").build());

        HttpURLConnection whole = (HttpURLConnection) new URL(resource.getUri()).openConnection();
        // A plain request gives 200, the mime type set on the resource, and all 16 bytes.
        assertEquals(200, whole.getResponseCode());
        assertEquals("audio/mpeg", whole.getContentType());
        try (InputStream in = whole.getInputStream()) {
            assertArrayEquals(data, ByteStreams.toByteArray(in));
        }

        HttpURLConnection part = (HttpURLConnection) new URL(resource.getUri()).openConnection();
        // bytes=10- asks from offset 10 to the end. In "0123456789abcdef", bytes 10 to 15 are
        // "abcdef", answered with 206 Partial Content.
        part.setRequestProperty("Range", "bytes=10-");
        assertEquals(206, part.getResponseCode());
        try (InputStream in = part.getInputStream()) {
            assertEquals("abcdef", new String(ByteStreams.toByteArray(in), "UTF-8"));
        }

        HttpURLConnection outside = (HttpURLConnection) new URL(resource.getUri()).openConnection();
        // Offset 99 lies past the last byte (offset 15), so the answer is 416 Range Not
        // Satisfiable.
        outside.setRequestProperty("Range", "bytes=99-");
        assertEquals(416, outside.getResponseCode());
    }
}
