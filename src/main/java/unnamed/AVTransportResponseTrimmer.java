/*
 * Guava function that casts each input to String and returns it with leading and trailing
 * whitespace removed; a null or non-string input throws.
 */
package unnamed;

import na.remote.server.plugin.upnp.client.response.AVTransportResponse;
import com.google.common.base.Function;

public final class AVTransportResponseTrimmer implements Function {
    final AVTransportResponse response;

    public AVTransportResponseTrimmer(AVTransportResponse response) {
        this.response = response;
    }

    @Override
    public final Object apply(Object input) {
        return ((String) input).trim();
    }
}
