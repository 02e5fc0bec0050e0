package unnamed;

final class EqualsBiFunction implements cao
{
	@Override
	public final Object a(Object present, Object current) {
		// Calls equals on current, so a null current throws; enum constants compare by identity.
		return current.equals(present);
	}
}
