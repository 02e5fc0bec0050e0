package unnamed;

/**
 * Empties the adapter and ignores its argument.
 */
final class ClearItemsAction implements Callback {
    final BrowserController owner;

    ClearItemsAction(BrowserController owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object o) {
        owner.adapter.clearItems();
    }
}
