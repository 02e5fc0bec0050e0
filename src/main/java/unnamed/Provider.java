/*
 * Supplies an instance of T on demand; subclasses decide whether it is new or shared.
 */
package unnamed;

public abstract class Provider<T>{
	protected abstract T get();
}
