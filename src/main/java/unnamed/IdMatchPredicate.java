/*
 * Guava predicate that is true for a MediaItem whose getId() equals the stored string; any other
 * object fails the cast with ClassCastException.
 */
package unnamed;

import com.google.common.base.Predicate;

final class IdMatchPredicate implements Predicate {
    final MainMenuItem item;
    final String modelName;

    IdMatchPredicate(MainMenuItem menuItem, String id) {
        this.item = menuItem;
        this.modelName = id;
    }

    @Override
    public final boolean apply(Object obj) {
        MediaItem d = (MediaItem) obj;
        return d.getId().equals(this.modelName);
    }
}
