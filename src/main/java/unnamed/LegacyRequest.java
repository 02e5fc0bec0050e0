/*
 * Request for a legacy endpoint; for example, "Top500" becomes the path "/legacy/Top500".
 */
package unnamed;

public class LegacyRequest extends ShoutcastRequest {
    public LegacyRequest(String type, NameValue<String, Object>... paramV) {
        super("legacy/" + type, paramV);
    }
}
