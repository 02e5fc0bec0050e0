/*
 * Creates a new instance of the given class on each get through its no-argument constructor,
 * wrapping any reflective failure in an unchecked RuntimeException.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class ReflectiveProvider<T> extends Provider<T> {
	private static final String TAG = ReflectiveProvider.class.getSimpleName();
	
	private Class<? extends T> implementation;
	
	public ReflectiveProvider(final Class<? extends T> implementation) {
		this.implementation = implementation;
	}
	
	@Override
	protected final T get() {
		try {
			// the no-argument constructor may be private
			Constructor<? extends T> constructor = implementation.getDeclaredConstructor();
			// Lifts access checks so private constructors, such as those of the system-service
			// providers, can be called.
			constructor.setAccessible(true);
			return constructor.newInstance();
		} catch (InstantiationException e) {
			throw new RuntimeException(e);
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		} catch (NoSuchMethodException e) {
			throw new RuntimeException(e);
		} catch (InvocationTargetException e) {
			e.getMessage();
			// Unwraps the exception thrown by the constructor itself, keeping its message and
			// using it as the cause.
			throw new RuntimeException(e.getCause().getMessage(), e.getCause());
		}
	}
}
