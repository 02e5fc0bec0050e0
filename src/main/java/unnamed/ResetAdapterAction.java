/*
 * Clears the NetworkFragment's adapter; the load chain passes it as onSubscribe, so the list is
 * emptied before each load.
 */
package unnamed;

import io.reactivex.functions.Consumer;

final class ResetAdapterAction implements Consumer {
    final NetworkFragment owner;

    ResetAdapterAction(NetworkFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        owner.adapter.clearItems();
    }
}
