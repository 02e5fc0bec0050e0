/*
 * Casts each emitted value to a PageItem and appends it to the owning NetworkFragment's adapter;
 * other types throw ClassCastException.
 */
package unnamed;

import io.reactivex.functions.Consumer;

final class AddItemAction implements Consumer {
    final NetworkFragment owner;

    AddItemAction(NetworkFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        final PageItem item = (PageItem) o;
        owner.adapter.addItem(item);
    }
}
