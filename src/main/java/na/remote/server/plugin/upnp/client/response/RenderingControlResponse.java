/*
 * Reads volume-related output arguments of a RenderingControl action as integers. Each getter
 * throws NumberFormatException if its value text is not a decimal integer.
 */
package na.remote.server.plugin.upnp.client.response;

import unnamed.ActionInvocation;

public class RenderingControlResponse extends ActionResponse {
    public RenderingControlResponse(ActionInvocation action) {
        super(action);
    }

    public int getCurrentVolume() {
        return getArgumentAsInt("CurrentVolume");
    }

    public int getMaxValue() {
        return getArgumentAsInt("MaxValue");
    }

    public int getMinValue() {
        return getArgumentAsInt("MinValue");
    }
}
