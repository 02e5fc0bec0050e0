/*
 * Requests the top-level genre list in XML, with the shared API key.
 */
package unnamed;

public final class PrimaryGenreRequest extends GenreRequest {
    public PrimaryGenreRequest() {
        super("primary", apiKey, new NameValuePair<String, Object>("f", "xml"));
    }
}
