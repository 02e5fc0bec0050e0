/*
 * HTTP client for the SHOUTcast API. It parses XML bodies with Simple XML and turns a non-200 API
 * status into an ApiException. Both fetch methods pass any failure, including that ApiException,
 * through ServiceException.fromThrowable.
 */
package unnamed;

import na.remote.server.plugin.internet.shoutcast.client.response.response;
import na.remote.server.plugin.internet.shoutcast.client.response.stationlist;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.core.ValueRequiredException;
import com.google.common.base.Strings;
import com.google.common.net.HostAndPort;

public final class ShoutcastApi extends HttpApiClient {
    /**
     * System property naming the host[:port] that stands for both api.shoutcast.com and
     * yp.shoutcast.com, e.g. -Dshoutcast.address=127.0.0.1:8081 for runs and tests.
     */
    public static final String ADDRESS_PROPERTY = "shoutcast.address";

    Serializer serializer;

    public ShoutcastApi() {
        this(HostAndPort.fromString(getAuthority("api.shoutcast.com")).withDefaultPort(80));
    }

    private ShoutcastApi(HostAndPort address) {
        this(address.getHost(), address.getPort());
    }

    private ShoutcastApi(String hostname, int port) {
        super(hostname, port);
        serializer = new Persister();
    }

    /** The authority to reach in place of the given SHOUTcast host: ADDRESS_PROPERTY where set. Read here only. */
    static String getAuthority(String host) {
        String address = System.getProperty(ADDRESS_PROPERTY);
        // An empty property counts as unset.
        return Strings.isNullOrEmpty(address) ? host : address;
    }

    public final response fetchResponse(ShoutcastRequest request) {
        try {
            // The body must parse as a response; a parse error is wrapped like any other failure.
            response response2 = serializer.read(response.class, super.sendRequest(request).getBody());
            if (response2.getStatusCode() != 200) {
                throw new ApiException(response2.getStatusCode(), response2.getStatusText());
            }
            return response2;
        } catch (Exception exception) {
            throw ServiceException.fromThrowable(exception);
        }
    }

    public final stationlist fetchStations(LegacyRequest legacy) {
        try {
            String xmlData = super.sendRequest(legacy).getBody();

            try {
                // The body is parsed as a station list first, and only a missing required value
                // triggers the fallback.
                return serializer.read(stationlist.class, xmlData);
            } catch (ValueRequiredException valueRequiredException) {
                // The same body is reread as a response to surface an error status. If that status
                // is 200, the original parse error is rethrown.
                response response2 = serializer.read(response.class, xmlData);
                if (response2.getStatusCode() != 200) {
                    throw new ApiException(response2.getStatusCode(), response2.getStatusText());
                }
                throw valueRequiredException;
            }
        } catch (Exception exception) {
            throw ServiceException.fromThrowable(exception);
        }
    }
}
