/*
 * Base for SHOUTcast requests. It prefixes the request type with a slash and shares apiKey as the
 * parameter k.
 */
package unnamed;

public abstract class ShoutcastRequest extends ApiRequest {
    public static final NameValuePair<String, Object> apiKey = new NameValuePair<String, Object>("k", "YOUR_SHOUTCAST_API_KEY");

    public ShoutcastRequest(String requestType, NameValue<String, Object>... paramV) {
        super("/" + requestType, paramV);
    }
}
