/*
 * Request for a genre endpoint; for example, "primary" becomes the path "/genre/primary".
 */
package unnamed;

public class GenreRequest extends ShoutcastRequest {
    public GenreRequest(String genre, NameValue<String, Object>... paramV) {
        super("genre/" + genre, paramV);
    }
}
