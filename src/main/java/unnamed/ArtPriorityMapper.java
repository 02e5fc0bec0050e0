/*
 * Ranks an art file by its title so AlbumArtProvider can sort the most likely cover first; lower
 * numbers sort earlier.
 */
package unnamed;

import com.google.common.base.Function;

final class ArtPriorityMapper implements Function<MediaNode, Integer> {

    final AlbumArtProvider owner;

    ArtPriorityMapper(AlbumArtProvider owner) {
        this.owner = owner;
    }

    @Override
    public final Integer apply(MediaNode mediaStoreNode) {
        Integer prio;
        // Matching uses the lowercased prefix, tested in this order. E.g. 'Front.jpg' gets 1,
        // 'backcover.png' gets 5 because it starts with 'back', and 'art.jpg' gets 6.
        String name = mediaStoreNode.getTitle().toLowerCase();
        if (name.startsWith("front")) {
            prio = 1;
        } else if (name.startsWith("cover")) {
            prio = 2;
        } else if (name.startsWith("folder")) {
            prio = 3;
        } else if (name.startsWith("thumb")) {
            prio = 4;
        } else if (name.startsWith("back")) {
            prio = 5;
        } else {
            prio = 6;
        }
        return prio;
    }
}
