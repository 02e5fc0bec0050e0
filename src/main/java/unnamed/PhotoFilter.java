package unnamed;

/**
 * Matches only nodes that are not containers and have media type PHOTO.
 */
final class PhotoFilter implements MediaNodeFilter {

    final AlbumArtProvider owner;

    PhotoFilter(AlbumArtProvider owner) {
        this.owner = owner;
    }

    @Override
    public final boolean matches(MediaNode mediaStoreNode) {
        return !mediaStoreNode.isContainer() && mediaStoreNode.getMediaType() == MediaType.PHOTO;
    }
}
