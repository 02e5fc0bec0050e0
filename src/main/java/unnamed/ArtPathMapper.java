/*
 * Guava function that maps an art node to the string AlbumArtProvider returns as its URI, taken
 * from the node's createResultMapper.
 */
package unnamed;

import com.google.common.base.Function;

final class ArtPathMapper implements Function<MediaNode, String> {

    final AlbumArtProvider owner;

    ArtPathMapper(AlbumArtProvider owner) {
        this.owner = owner;
    }

    @Override
    public final String apply(MediaNode mediaStoreNode) {
        return mediaStoreNode.createResultMapper();
    }
}
