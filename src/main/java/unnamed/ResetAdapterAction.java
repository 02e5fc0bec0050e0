package unnamed;

/**
 * Empties the adapter and ignores its argument.
 */
final class ResetAdapterAction implements Callback {
    final NetworkFragment owner;

    ResetAdapterAction(NetworkFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object o) {
        owner.adapter.clearItems();
    }
}
