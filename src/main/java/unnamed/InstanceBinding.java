/*
 * Binds a type to one fixed object, so all lookups through this binding share that object.
 */
package unnamed;

final class InstanceBinding<T> implements Binding<T> {
	private Class<T> type;
	private T instance;
	private Object qualifier;
	
	public InstanceBinding(final Class<T> type, final T instance, final Object qualifier) {
		this.type = type;
		this.instance = instance;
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
		// A new provider on each call, but every one returns the same stored instance.
		return new InstanceProvider<T>(instance);
	}
}
