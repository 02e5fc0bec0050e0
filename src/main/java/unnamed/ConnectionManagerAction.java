/*
 * Base for connection-manager requests, passing the name and positional values straight through.
 */
package unnamed;

public abstract class ConnectionManagerAction extends UpnpRequest {
    ConnectionManagerAction(String name, Object... values) {
        super(name, values);
    }
}
