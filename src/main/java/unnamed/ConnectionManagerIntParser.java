/*
 * Guava function that parses a connection-manager output string as a decimal int, boxed as
 * Integer; a null or non-numeric string throws NumberFormatException.
 */
package unnamed;

import na.remote.server.plugin.upnp.client.response.ConnectionManagerResponse;
import com.google.common.base.Function;

public final class ConnectionManagerIntParser implements Function {
    final ConnectionManagerResponse response;

    public ConnectionManagerIntParser(ConnectionManagerResponse response) {
        this.response = response;
    }

    @Override
    public final Object apply(Object input) {
        return Integer.parseInt((String) input);
    }
}
