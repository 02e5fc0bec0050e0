/*
 * Reports whether the latest lifecycle event equals the awaited end event.
 */
package unnamed;

import io.reactivex.functions.BiFunction;

final class EqualsBiFunction implements BiFunction
{
	@Override
	public final Object apply(Object present, Object current) {
		return current.equals(present);
	}
}
