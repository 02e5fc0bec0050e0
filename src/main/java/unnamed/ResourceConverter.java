/*
 * Guava function converting a DIDL-Lite resource to a MediaResource; size and duration are set
 * only when the resource has them.
 */
package unnamed;

import na.remote.server.plugin.upnp.client.response.DIDLLite;
import com.google.common.base.Strings;
import com.google.common.base.Function;

final class ResourceConverter implements Function
{
    @Override
    public final Object apply(final Object object)
    {
        final DIDLLite.Resource resX = (DIDLLite.Resource)object;
        // Protocol is the text before the first colon of the protocol info, e.g. http-get from
        // http-get:*:audio/mpeg:*.
        final MediaResource.Builder resB = MediaResource.newBuilder().setUri(resX.getUri()).setProtocol(resX.getProtocolInfo().split(":")[0]).setMimeType(ColonFieldExtractor.getThirdField(resX.getProtocolInfo()));
        if (resX.getSize() != null)
        {
            resB.setSize(resX.getSize());
        }
        if (!Strings.isNullOrEmpty(resX.getDuration()))
        {
            // The duration goes through TimeUtils.parseDuration, so NOT_IMPLEMENTED becomes -1.
            resB.setDuration(TimeUtils.parseDuration(resX.getDuration()));
        }
        final MediaResource res = resB.build();
        return res;
    }
}
