/*
 * Top-level SHOUTcast XML response: a status code and text, plus an optional data payload.
 */
package na.remote.server.plugin.internet.shoutcast.client.response;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class response {
    /**
     * Absent in some responses, for example on errors, so getData may return null.
     */
    @Element(required = false)
    private data data;
    /**
     * statusCode and statusText are required elements; parsing fails if either is missing.
     */
    @Element
    int statusCode;
    @Element
    String statusText;

    public data getData () {
        return data;
    }

    public int getStatusCode () {
        return statusCode;
    }

    public String getStatusText () {
        return statusText;
    }
}
