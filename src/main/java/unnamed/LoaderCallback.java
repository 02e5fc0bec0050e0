package unnamed;

/**
 * Receives the subscription object and hands it to the loader.
 */
final class LoaderCallback implements car {
    final DataLoader loader;

    LoaderCallback(final DataLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void a(final Object o) {
        // The cast throws ClassCastException if anything other than a LoadChain arrives.
        final LoadChain subscription = (LoadChain) o;
        loader.subscription = subscription;
    }
}
