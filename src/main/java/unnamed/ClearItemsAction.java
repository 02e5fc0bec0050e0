/*
 * Empties the owning BrowserController's adapter each time a value arrives, whatever that value
 * is.
 */
package unnamed;

import io.reactivex.functions.Consumer;

final class ClearItemsAction implements Consumer {
    final BrowserController owner;

    ClearItemsAction(BrowserController owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        owner.adapter.clearItems();
    }
}
