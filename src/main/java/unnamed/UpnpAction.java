/*
 * Concrete request base for playback actions; adds nothing beyond UpnpRequest.
 */
package unnamed;

public class UpnpAction extends UpnpRequest {
    UpnpAction(String name, Object... values) {
        super(name, values);
    }
}
