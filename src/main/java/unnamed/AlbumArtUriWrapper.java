/*
 * Guava function doing the reverse of the album-art extractors: it wraps a URI string in a new
 * DIDL-Lite album-art entry.
 */
package unnamed;

import na.remote.server.plugin.upnp.client.response.DIDLLite;
import com.google.common.base.Function;

public final class AlbumArtUriWrapper implements Function
{
    @Override
    public final Object apply(final Object object)
    {
        final String uri = (String)object;
        final DIDLLite.AlbumArtURI u = new DIDLLite.AlbumArtURI();
        u.setUri(uri);
        return u;
    }
}
