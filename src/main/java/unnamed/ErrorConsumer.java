/*
 * Forwards an upstream error, cast to Throwable, to the observer held by the owning
 * ScopedTransformer.
 */
package unnamed;

import io.reactivex.functions.Consumer;

final class ErrorConsumer implements Consumer {
    final ScopedTransformer owner;

    ErrorConsumer(ScopedTransformer owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object throwable) {
        owner.source.onError((Throwable) throwable);
    }
}
