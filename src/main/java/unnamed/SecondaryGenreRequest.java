/*
 * Requests the sub-genres of the given genre id in XML, with the shared API key.
 */
package unnamed;

public final class SecondaryGenreRequest extends GenreRequest {
    public SecondaryGenreRequest(int id) {
        super("secondary", apiKey, new NameValuePair<String, Object>("parentid", id), new NameValuePair<String, Object>("f", "xml"));
    }
}
