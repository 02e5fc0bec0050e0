package na.remote.server.plugin.upnp.client.response;

import unnamed.UpnpAction;

/**
 * Base for action responses; subclasses read output arguments by name.
 */
public abstract class ActionResponse {
    public ActionResponse(UpnpAction action) {
        this.action = action;
    }

    private UpnpAction action;

    protected String getArgument(String name) {
        return action.output().argument(name).valueText();
    }

    /**
     * Throws NumberFormatException when the argument text is not an integer.
     */
    protected int getArgumentAsInt(String name) {
        return Integer.parseInt(getArgument(name));
    }
}
