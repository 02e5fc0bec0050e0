/*
 * Binds a type to an implementation class that is built reflectively, so every lookup yields a
 * fresh object rather than a shared one.
 */
package unnamed;

final class ClassBinding<T> implements Binding<T> {

	private Class<? extends T> implementation;
    private Class<T> type;
    private Object qualifier;
	
	public ClassBinding(final Class<T> type, final Class<? extends T> implementation, final Object qualifier) {
		this.type = type;
		this.implementation = implementation;
		this.qualifier = qualifier;
	}
	
	@Override
	public final Class<T> getType() {
		return type;
	}
	
	@Override
	public final Object getQualifier() {
		return qualifier;
	}
	
	@Override
	public final Provider<T> getProvider() {
		// A new ReflectiveProvider per call; its get invokes the no-argument constructor.
		return new ReflectiveProvider<T>(implementation);
	}
}
