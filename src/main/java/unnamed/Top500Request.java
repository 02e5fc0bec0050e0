/*
 * Requests the legacy Top 500 station list with the shared API key.
 */
package unnamed;

public final class Top500Request extends LegacyRequest {
    public Top500Request() {
        super("Top500", apiKey);
    }
}
