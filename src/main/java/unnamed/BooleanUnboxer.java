/*
 * Uses each Boolean item, unboxed, as the filter's result.
 */
package unnamed;

import io.reactivex.functions.Predicate;

final class BooleanUnboxer implements Predicate
{
	@Override
	public final boolean test(Object aBoolean) {
		return (Boolean) aBoolean;
	}
}
