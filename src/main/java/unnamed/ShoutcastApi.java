package unnamed;

import na.remote.server.plugin.internet.shoutcast.client.response.response;
import na.remote.server.plugin.internet.shoutcast.client.response.stationlist;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.core.ValueRequiredException;

public final class ShoutcastApi extends HttpApiClient {
    Serializer serializer;

    public ShoutcastApi() {
        this("api.shoutcast.com", 80);
    }

    private ShoutcastApi(String hostname, int port) {
        super(hostname, 80);
        serializer = new Persister();
    }

    public final response fetchResponse(ShoutcastRequest request) {
        try {
            // A status other than 200 becomes an ApiException. Every exception, including that
            // one, leaves wrapped by ServiceException.fromThrowable.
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

            // A successful reply parses as a station list. When a required value is missing, the
            // body is reread as a status response to report the API error.
            try {
                return serializer.read(stationlist.class, xmlData);
            } catch (ValueRequiredException valueRequiredException) {
                response response2 = serializer.read(response.class, xmlData);
                if (response2.getStatusCode() != 200) {
                    throw new ApiException(response2.getStatusCode(), response2.getStatusText());
                }
                // If the status response reports 200, the original parse error is rethrown.
                throw valueRequiredException;
            }
        } catch (Exception exception) {
            throw ServiceException.fromThrowable(exception);
        }
    }
}
