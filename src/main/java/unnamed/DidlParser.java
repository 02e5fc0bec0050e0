/*
 * Turns DIDL-Lite XML into MediaItem values: the text is parsed once, containers then items are
 * joined, and each object is converted lazily through ObjectToCdsFunction into toMediaItem, which
 * uses ResourceConverter and AlbumArtUriExtractor.
 */
package unnamed;

import java.util.ArrayList;

import na.remote.server.plugin.upnp.client.response.DIDLLite;
import com.google.common.collect.Iterables;

public final class DidlParser {
    /**
     * Returns null when the document holds no objects; because the view is lazy, only the first
     * object is converted.
     */
    public static MediaItem parseFirst(String didl) {
        final Iterable<MediaItem> items = parseAll(didl);
        return Iterables.getFirst(items, null);
    }

    static MediaItem toMediaItem(DIDLLite.Object o) {
        return MediaItem.newBuilder().setId(o.getId()).setParentId(o.getParentId()).setRefId(o.getRefId()).setTitle(o.getTitle()).setMediaType(ItemClassMapper.toItemClassFromPrefix(o.getClassName())).addAllResources(Iterables.transform(o.getResources(), new ResourceConverter())).addAllAlbumArtUris(Iterables.transform(o.getAlbumArtURIs(), new AlbumArtUriExtractor())).build();
    }

    public static Iterable<MediaItem> parseAll(String didl) {
        final DIDLLite diddl = DIDLLite.parse(didl);
        final Iterable<DIDLLite.Object> objects = Iterables.concat(diddl.getContainers(), diddl.getItems());
        return Iterables.transform(objects, new ObjectToCdsFunction());
    }

    /**
     * Gives an empty list when there is no album art, otherwise a lazy view that is mapped again
     * on each iteration.
     */
    public static Iterable<String> albumArtUris(final DIDLLite.Object item) {
        return (item.getAlbumArtURIs().size() > 0) ? Iterables.transform(item.getAlbumArtURIs(), new AlbumArtUriStringExtractor()) : new ArrayList<String>();
    }
}
