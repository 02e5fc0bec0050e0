package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import com.google.common.collect.Iterators;
import fi.iki.elonen.router.RouterNanoHTTPD;

public class StreamingService implements Transformer {

    private final static String TAG = StreamingService.class.getSimpleName();

    /**
     * System property naming the address the server binds on, e.g. -Dstreaming.address=127.0.0.1
     * for runs and tests. Unset: the Wi-Fi address, else the first IPv4 address that is not loopback.
     */
    public static final String ADDRESS_PROPERTY = "streaming.address";

    private RouterNanoHTTPD server;

    /**
     * Route prefix shared by the registered routes and the rewritten URIs.
     */
    String streamPath = "/stream";

    @Override
    public final MediaResource transform(final MediaResource resource) {
        if (server == null) {
            reset();
        }
        Uri.Builder builder = new Uri.Builder();

        builder.scheme("http");
        UriAuthorityEditor.withHost(builder, server.getHostname());
        UriAuthorityEditor.withPort(builder, server.getListeningPort());
        builder.path(streamPath);
        builder.appendPath(Uri.parse(resource.getUri()).getScheme());
        builder.appendQueryParameter("uri", resource.getUri());
        builder.appendQueryParameter("mime_type", resource.getMimeType());

        return resource
                .toBuilder()
                .setUri(builder.toString())
                .setProtocol(ProtocolResolver.getProtocol(builder.toString()))
                .build();
    }

    /**
     * Same rewrite for a bare URI string, but without a mime_type parameter or a protocol.
     */
    @Override
    public final String transform(final String uri) {
        if (server == null) {
            reset();
        }
        Uri.Builder builder = new Uri.Builder();

        builder.scheme("http");
        UriAuthorityEditor.withHost(builder, server.getHostname());
        UriAuthorityEditor.withPort(builder, server.getListeningPort());
        builder.path(streamPath + "/" + Uri.parse(uri).getScheme());
        builder.appendQueryParameter("uri", uri);

        return builder.toString();
    }

    @Override
    public final void reset() {
        // Ports run from 8080 up to 8179, at most 100 attempts.
        int currentRetryOnPortConflict = 0;
        int portnumber = 8080;
        int maxRetryOnPortConflict = 100;
        boolean started = false;

        InetAddress address;
        String configured = System.getProperty(ADDRESS_PROPERTY);
        // A configured address wins; one that fails to resolve falls back to the address scan
        // below, like an absent one.
        try {
            if (configured != null) {
                address = InetAddress.getByName(configured);
            }
            else if (NetworkUtils.isWifiConnected()) {
                address = NetworkUtils.getWifiAddress();
            }
            else {
                address = null;
            }
        }
        catch (UnknownHostException ignore) {
            address = null;
        }

        if (address == null) {
            Iterable<InetAddress> all = NetworkUtils.getAllAddresses();
            Ipv4AddressFilter filter = new Ipv4AddressFilter(this);
            address = Iterators.find(all.iterator(), filter, null);
        }

        if (address == null) {
            throw new ServiceIoException("Can't start Streaming server. No addresses found to bind to.");
        }

        //attempt to start the server on an unused port
        while (!started) {
            // Incrementing before the check allows exactly 100 attempts; the 101st iteration
            // throws.
            currentRetryOnPortConflict++;

            if (currentRetryOnPortConflict > maxRetryOnPortConflict) {
                String message = String.format("Can't start Streaming server after %d retries.", maxRetryOnPortConflict);
                throw new ServiceIoException(message);
            }

            // A fresh server per attempt; on success the field holds the started one.
            server = new RouterNanoHTTPD(address.getHostAddress(), portnumber);
            try {
                int timeout = 5000;
                // Starts with a 5000 ms socket read timeout on daemon threads; a port already in
                // use raises IOException.
                server.start(timeout, true);

                server.addMappings();

                // Only the file, https, smb and nfs scheme segments have routes.
                server.addRoute(streamPath + "/file", FileHandler.class);
                server.addRoute(streamPath + "/https", UriProxyHandler.class);
                server.addRoute(streamPath + "/smb", UrlStreamHandler.class);
                server.addRoute(streamPath + "/nfs", UrlStreamHandler.class);

                started = true;
            }
            catch (IOException exception) {
                exception.getMessage();
                // Stops the failed instance, then retries on the next port.
                server.stop();
                portnumber++;
            }
        }
    }
}
