package unnamed;

/**
 * Stateless, so a single shared instance is kept in LifecycleFunctions.
 */
final class OutsideLifecycleErrorPredicate implements cas
{
	@Override
	public final Object a(Object o) {
		Throwable throwable = (Throwable) o;
		// Only an OutsideLifecycleException is turned into true; anything else is rethrown.
		if (!(throwable instanceof OutsideLifecycleException)) {
			throw cgr.a(throwable);
		}
		return true;
	}
}
