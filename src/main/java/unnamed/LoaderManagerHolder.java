package unnamed;

/**
 * Holds a loader manager so its calls can go through a named field.
 */
final class LoaderManagerHolder {
    final hx loaderManager;

    public LoaderManagerHolder(final hx loaderManager) {
        this.loaderManager = loaderManager;
    }
}
