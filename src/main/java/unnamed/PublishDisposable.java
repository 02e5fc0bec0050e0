/*
 * Handle for one subscriber of a PublishSubject; the inherited boolean is the disposed flag, which
 * create reports.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

final class PublishDisposable<T> extends AtomicBoolean implements LoadChain {
    final PublishSubject<T> parent;
    final Observer<? super T> downstream;

    PublishDisposable(Observer<? super T> downstream, PublishSubject<T> parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public final boolean create() {
        return this.get();
    }

    @Override
    public final void dispose() {
        // Only the first dispose flips the flag, so removal from the parent happens once.
        if(this.compareAndSet(false, true)) {
            this.parent.remove(this);
        }

    }
}
