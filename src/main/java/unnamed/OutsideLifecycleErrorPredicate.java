package unnamed;

import io.reactivex.functions.Function;
import io.reactivex.internal.util.ExceptionHelper;

/**
 * Stateless, so a single shared instance is kept in LifecycleFunctions.
 */
final class OutsideLifecycleErrorPredicate implements Function
{
	@Override
	public final Object apply(Object o) {
		Throwable throwable = (Throwable) o;
		// Only an OutsideLifecycleException is turned into true; anything else is rethrown.
		if (!(throwable instanceof OutsideLifecycleException)) {
			throw ExceptionHelper.wrapOrThrow(throwable);
		}
		return true;
	}
}
