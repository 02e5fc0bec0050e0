package unnamed;

public final class StationSearchRequest extends LegacyRequest {
    /**
     * Rest API: /legacy/stationsearch
     * @param searchQuery Station name query.
     */
    public StationSearchRequest(String searchQuery) {
        // The query goes in the "search" parameter alongside the key.
        super("stationsearch", apiKey, new NameValuePair<String, Object>("search", searchQuery));
    }
}
