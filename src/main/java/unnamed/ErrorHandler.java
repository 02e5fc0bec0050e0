package unnamed;

/**
 * The argument must be a Throwable, or the cast throws.
 */
final class ErrorHandler implements Callback {
    final BrowserController owner;

    ErrorHandler(BrowserController owner) {
        this.owner = owner;
    }

    @Override
    public final void call(Object o) {
        Throwable e = (Throwable) o;
        owner.showError(e);
    }
}
