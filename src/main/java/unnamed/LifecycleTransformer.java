/*
 * Wraps a stop-signal Observable and, when applied, ends the upstream once that signal emits.
 * Equality and hashing follow the wrapped observable, so two transformers built on the same signal
 * compare equal.
 */
package unnamed;

import javax.annotation.ParametersAreNonnullByDefault;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Transformer bound to a lifecycle observable.
 *
 * @param <T> the item type
 */
@ParametersAreNonnullByDefault
public final class LifecycleTransformer<T> implements ObservableTransformer<T, T>
{
	final Observable<?> observable;
	
	LifecycleTransformer(Observable<?> observable) {
		Preconditions.checkNotNull(observable, "observable == null");
		this.observable = observable;
	}
	
	@Override
	public final ObservableSource<T> apply(Observable<T> upstream) {
		// When the signal emits its first item, takeUntil disposes the upstream and completes
		// downstream.
		return upstream.takeUntil(observable);
	}
	
	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		
		LifecycleTransformer<?> that = (LifecycleTransformer<?>)o;
		
		return observable.equals(that.observable);
	}
	
	@Override
	public final int hashCode() {
		return observable.hashCode();
	}
	
	@Override
	public final String toString() {
		return "LifecycleTransformer{" + "observable=" + observable + '}';
	}
}
