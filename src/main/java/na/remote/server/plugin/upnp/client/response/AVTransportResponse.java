/*
 * Typed access to the output arguments of an AVTransport action. Each getter reads one named
 * argument through ActionResponse.getArgument. The names must match the action's output argument
 * names exactly.
 */
package na.remote.server.plugin.upnp.client.response;

import java.util.Arrays;

import unnamed.AVTransportResponseTrimmer;
import unnamed.ActionInvocation;
import com.google.common.collect.Iterables;

public class AVTransportResponse extends ActionResponse {
    public AVTransportResponse(ActionInvocation action) {
        super(action);
    }

    /**
     * Splits the comma-separated Actions value and maps each piece through
     * AVTransportResponseTrimmer. For example "Play,Stop" yields two elements. Iterables.transform
     * returns a lazy view, so the mapping runs again on every iteration. String.split drops
     * trailing empty pieces, but an empty value still yields one empty element.
     */
    public Iterable<String> getActions() {
        return Iterables.transform(
                Arrays.asList(getArgument("Actions").split(",")),
                new AVTransportResponseTrimmer(this));
    }

    /**
     * The remaining getters return the argument text unchanged, with no parsing.
     */
    public String getCurrentTransportState() {
        return getArgument("CurrentTransportState");
    }

    public String getCurrentTransportStatus() {
        return getArgument("CurrentTransportStatus");
    }

    public String getCurrentUri() {
        return getArgument("CurrentURI");
    }

    public String getCurrentUriMetaData() {
        return getArgument("CurrentURIMetaData");
    }

    public String getMediaDuration() {
        return getArgument("MediaDuration");
    }

    public String getNextUri() {
        return getArgument("NextURI");
    }

    public String getNextUriMetaData() {
        return getArgument("NextURIMetaData");
    }

    public String getPlayMode() {
        return getArgument("PlayMode");
    }

    public String getRelTime() {
        return getArgument("RelTime");
    }

    public String getTrackDuration() {
        return getArgument("TrackDuration");
    }

    public String getTrackMetaData() {
        return getArgument("TrackMetaData");
    }

    public String getTrackUri() {
        return getArgument("TrackURI");
    }
}
