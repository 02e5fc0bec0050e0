package unnamed;

/**
 * The argument must be a Throwable, or the cast throws.
 */
final class LoadErrorHandler implements Callback {
    final NetworkFragment owner;

    LoadErrorHandler(NetworkFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object o) {
        Throwable e = (Throwable) o;
        owner.showError(e);
    }
}
