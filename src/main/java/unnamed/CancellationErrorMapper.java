/*
 * Ignores its input and returns a Completable that fails at once with a new CancellationException,
 * built through RxJava's assembly hook.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.completable.CompletableError;
import io.reactivex.plugins.RxJavaPlugins;

final class CancellationErrorMapper implements Function
{
	@Override
	public final Object apply(Object err) {
		CancellationException ce = new CancellationException();
		ObjectHelper.requireNonNull(ce, "error is null");
		return RxJavaPlugins.onAssembly(new CompletableError(ce));
	}
}
