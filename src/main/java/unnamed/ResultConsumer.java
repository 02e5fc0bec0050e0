/*
 * On subscription, hands the upstream Disposable to the owning ScopedTransformer's observer as its
 * onSubscribe call.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

final class ResultConsumer implements Consumer {
    final ScopedTransformer owner;

    ResultConsumer(ScopedTransformer owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object disposable) {
        owner.source.onSubscribe((Disposable) disposable);
    }
}
