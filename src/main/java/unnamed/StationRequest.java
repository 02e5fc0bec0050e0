/*
 * Request for a station endpoint; for example, id "5" becomes the path "/station/5".
 */
package unnamed;

public class StationRequest extends ShoutcastRequest {
    public StationRequest(String id, NameValue<String, Object>... paramV) {
        super("station/" + id, paramV);
    }
}
