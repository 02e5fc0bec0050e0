/*
 * ScopedTransformer calls this for each upstream item. It ignores the item and sends
 * ThreadPolicy.Default to the owner's observer instead.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.Observer;

final class NextConsumer implements Consumer {
    final ScopedTransformer owner;

    NextConsumer(ScopedTransformer owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object next) {
        Observer observer = owner.source;
        ThreadPolicy start = ThreadPolicy.Default;
        observer.onNext(start);
    }
}
