/*
 * Calls the owning NetworkFragment's restartLoading each time the add-bookmark dialog emits; the
 * emitted value is ignored.
 */
package unnamed;

import io.reactivex.functions.Consumer;

final class RefreshOnClickAction implements Consumer {
    final NetworkFragment owner;

    RefreshOnClickAction(NetworkFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        owner.restartLoading();
    }
}
