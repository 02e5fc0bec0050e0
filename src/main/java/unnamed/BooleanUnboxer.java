package unnamed;

final class BooleanUnboxer implements cau
{
	@Override
	public final boolean a(Object aBoolean) {
		// A null item throws NullPointerException on unboxing, and a non-Boolean throws
		// ClassCastException.
		return (Boolean) aBoolean;
	}
}
