package na.remote.server.plugin.upnp.client.response;

import unnamed.ItemArrays;
import unnamed.UpnpStateVariable;

/**
 * Wraps a single state variable rather than an action's output arguments.
 */
public class StateResponse {
    public StateResponse(UpnpStateVariable stateVariable) {
        this.stateVariable = stateVariable;
    }

    private UpnpStateVariable stateVariable;

    /**
     * The allowed values are collected into a list.
     */
    public Iterable<String> getAllowedValues() {
        return ItemArrays.toList(stateVariable.allowedValues().iterator());
    }

    public String getValue() {
        return stateVariable.state().value;
    }
}
