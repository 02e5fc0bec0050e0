package unnamed;

import com.google.common.base.Predicate;
import com.google.common.io.Files;

/**
 * Keeps art whose title starts with the captured node's title without its extension.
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
                .startsWith(Files.getNameWithoutExtension(folder.getTitle())
        );
    }
}
