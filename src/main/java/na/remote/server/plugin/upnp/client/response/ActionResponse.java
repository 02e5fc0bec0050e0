/*
 * Base for typed views over one action invocation's output arguments. Subclasses call getArgument
 * or getArgumentAsInt with an output argument name.
 */
package na.remote.server.plugin.upnp.client.response;

import unnamed.ActionInvocation;

public abstract class ActionResponse {
    public ActionResponse(ActionInvocation action) {
        this.action = action;
    }

    private ActionInvocation action;

    /**
     * Reads the value text of the named output argument.
     */
    protected String getArgument(String name) {
        return action.output().argument(name).valueText();
    }

    /**
     * Throws NumberFormatException when the value is not a decimal integer.
     */
    protected int getArgumentAsInt(String name) {
        return Integer.parseInt(getArgument(name));
    }
}
