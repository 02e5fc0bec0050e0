/*
 * Accepts a MediaItem whose id equals the id of the item being cast; the emitter uses it to find
 * that item's playlist index.
 */
package unnamed;

import com.google.common.base.Predicate;

final class MatchingIdPredicate implements Predicate {
    final MediaSourceEmitter parent;

    MatchingIdPredicate(MediaSourceEmitter parent) {
        this.parent = parent;
    }

    @Override
    public final boolean apply(final Object o) {
        return ((MediaItem)o).getId().equals(this.parent.outer.parent.media.getId());
    }
}
