/*
 * Forwards a load failure, cast to Throwable, to the NetworkFragment's showError; the load chain
 * uses it as its error consumer.
 */
package unnamed;

import io.reactivex.functions.Consumer;

final class LoadErrorHandler implements Consumer {
    final NetworkFragment owner;

    LoadErrorHandler(NetworkFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable) o;
        owner.showError(e);
    }
}
