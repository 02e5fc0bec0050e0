package unnamed;

public abstract class ShoutcastRequest extends ApiRequest {
    /**
     * Shared "k" parameter that subclasses pass explicitly in their parameter lists.
     */
    public static final KeyValuePair<String, Object> apiKey = new KeyValuePair<String, Object>("k", "YOUR_SHOUTCAST_API_KEY");

    public ShoutcastRequest(String requestType, KeyValue<String, Object>... paramV) {
        super("/" + requestType, paramV);
    }
}
