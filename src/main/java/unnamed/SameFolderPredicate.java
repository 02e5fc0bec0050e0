package unnamed;

import com.google.common.base.Predicate;

/**
 * Keeps art whose title starts with NameUtils.prefixOf of the captured node's title.
 */
final class SameFolderPredicate implements Predicate<MediaNode> {

    final MediaNode folder;

    final AlbumArtProvider owner;

    SameFolderPredicate(AlbumArtProvider owner, MediaNode folder) {
        this.owner = owner;
        this.folder = folder;
    }

    @Override
    public final boolean apply(MediaNode mediaStoreNode) {
        return mediaStoreNode.getTitle()
                .startsWith(NameUtils.prefixOf(folder.getTitle())
        );
    }
}
