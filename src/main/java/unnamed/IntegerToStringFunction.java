/*
 * Guava function turning an Integer into its decimal string, which ParentIdsFilter uses to compare
 * ids with item parent ids.
 */
package unnamed;

import com.google.common.base.Function;

final class IntegerToStringFunction
implements Function {
    final ParentIdsFilter owner;

    IntegerToStringFunction(ParentIdsFilter parentIdsFilter) {
        this.owner = parentIdsFilter;
    }

    @Override
    public final Object apply(Object input) {
        Integer value = (Integer)input;
        // String.valueOf(Object) is chosen for the boxed value, so a null input yields the text
        // null.
        return String.valueOf(value);
    }
}
