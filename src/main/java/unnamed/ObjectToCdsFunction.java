/*
 * Guava function converting a DIDL-Lite object to a MediaItem through DidlParser.toMediaItem;
 * anything that is not a container is cast to an item.
 */
package unnamed;

import na.remote.server.plugin.upnp.client.response.DIDLLite;
import com.google.common.base.Function;

final class ObjectToCdsFunction implements Function
{
    @Override
    public final Object apply(final Object object)
    {
        final DIDLLite.Object o = (DIDLLite.Object)object;
        final MediaItem i = (o instanceof DIDLLite.Container) ? DidlParser.toMediaItem((DIDLLite.Container)o) : DidlParser.toMediaItem((DIDLLite.Item)o);
        return i;
    }
}
