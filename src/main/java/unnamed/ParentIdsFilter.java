/*
 * Guava predicate keeping media items whose parent id is among the given Integers, each converted
 * to a decimal string before comparing.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;

public final class ParentIdsFilter
implements Predicate {
    final Integer[] parentIds;

    public ParentIdsFilter(Integer[] parentIds) {
        this.parentIds = parentIds;
    }

    @Override
    public final boolean apply(Object item) {
        MediaItem mediaItem = (MediaItem)item;
        // Conversion is lazy and redone on each call; e.g. ids {3, 7} match parent id "7" but not
        // "07".
        return FluentIterable.from(this.parentIds).transform(new IntegerToStringFunction(this)).contains(mediaItem.getParentId());
    }
}
