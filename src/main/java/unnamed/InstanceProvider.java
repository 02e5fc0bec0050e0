/*
 * Returns the object it was built with on every get call.
 */
package unnamed;

public final class InstanceProvider<T> extends Provider<T> {
	private final T instance;
	
	public InstanceProvider(final T instance){
		this.instance = instance;
	}
	
	@Override
	protected final T get(){
		return instance;
	}
}
