/*
 * Wraps one state variable and exposes its allowed values and its current value.
 */
package na.remote.server.plugin.upnp.client.response;

import unnamed.UpnpStateVariable;
import com.google.common.collect.Lists;

public class StateResponse {
    public StateResponse(UpnpStateVariable stateVariable) {
        this.stateVariable = stateVariable;
    }

    private UpnpStateVariable stateVariable;

    /**
     * Copies the allowed values into a new list at call time, so later changes to the variable do
     * not show in the returned list.
     */
    public Iterable<String> getAllowedValues() {
        return Lists.newArrayList(stateVariable.allowedValues().iterator());
    }

    public String getValue() {
        // Reads the current value from the variable's state field on every call.
        return stateVariable.state().value;
    }
}
