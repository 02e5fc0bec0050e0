package unnamed;

/**
 * The argument must be a PageItem, or the cast throws.
 */
final class AddItemAction implements Callback {
    final NetworkFragment owner;

    AddItemAction(NetworkFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object o) {
        final PageItem item = (PageItem) o;
        owner.adapter.addItem(item);
    }
}
