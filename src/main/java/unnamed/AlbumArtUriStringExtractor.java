/*
 * Guava function mapping a DIDL-Lite album-art entry to its URI; DidlParser.albumArtUris uses it
 * to list them as strings.
 */
package unnamed;

import na.remote.server.plugin.upnp.client.response.DIDLLite;
import com.google.common.base.Function;

final class AlbumArtUriStringExtractor implements Function
{
    @Override
    public final Object apply(final Object object)
    {
        final DIDLLite.AlbumArtURI uri = (DIDLLite.AlbumArtURI)object;
        return uri.getUri();
    }
}
