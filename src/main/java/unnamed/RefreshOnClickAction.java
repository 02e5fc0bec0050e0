package unnamed;

/**
 * Ignores its argument and reloads the list.
 */
final class RefreshOnClickAction implements Callback {
    final NetworkFragment owner;

    RefreshOnClickAction(NetworkFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object o) {
        owner.restartLoading();
    }
}
