/*
 * Disposes the resource it receives. RxHelpers.fromCallable uses it as the dispose step.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

final class DisposeConsumer implements Consumer {
    @Override
    public final void accept(Object o) {
        ((Disposable) o).dispose();
    }
}
