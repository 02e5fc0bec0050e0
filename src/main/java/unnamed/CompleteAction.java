/*
 * RxJava action that forwards an upstream completion to the observer held by the owning
 * ScopedTransformer.
 */
package unnamed;

import io.reactivex.functions.Action;

final class CompleteAction implements Action {
    final ScopedTransformer owner;

    CompleteAction(ScopedTransformer owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.source.onComplete();
    }
}
