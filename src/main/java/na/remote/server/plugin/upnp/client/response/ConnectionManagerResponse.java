/*
 * Typed access to the outputs of ConnectionManager actions: single ids, comma-separated id lists
 * and sink protocol infos.
 */
package na.remote.server.plugin.upnp.client.response;

import java.util.Arrays;

import unnamed.ConnectionManagerIntParser;
import unnamed.ActionInvocation;
import com.google.common.collect.Iterables;

public class ConnectionManagerResponse extends ActionResponse {
    public ConnectionManagerResponse(ActionInvocation action) {
        super(action);
    }

    /**
     * The int from getArgumentAsInt is autoboxed into an Integer.
     */
    public Integer getAvTransportId() {
        return getArgumentAsInt("AVTransportID");
    }

    public int getConnectionId() {
        return Integer.parseInt(getArgument("ConnectionID"));
    }

    /**
     * Each comma-separated piece is mapped through ConnectionManagerIntParser into an Integer. The
     * view is lazy, so a piece is mapped only when the iterable is walked.
     */
    public Iterable<Integer> getConnectionIds() {
        return Iterables.transform(
                Arrays.asList(getArgument("ConnectionIDs").split(",")),
                new ConnectionManagerIntParser(this));
    }

    /**
     * Returns the raw pieces of Sink split on commas, without further mapping.
     */
    public Iterable<String> getSinkProtocolInfos() {
        return Arrays.asList(getArgument("Sink").split(","));
    }
}
