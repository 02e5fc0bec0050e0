package unnamed;

final class LoaderProvider implements bzj {
    final boolean forceReload;
    final LifecycleFragment host;
    final int loaderId;

    LoaderProvider(final LifecycleFragment host,
                   final int loaderId,
                   final boolean forceReload) {
        this.host = host;
        this.loaderId = loaderId;
        this.forceReload = forceReload;
    }

    @Override
    public final bzi a(final BookmarkOutcome bookmarkOutcome) {
        @SuppressWarnings("unchecked")
        final LoaderManagerHolder holder = new LoaderManagerHolder(host.getLoaderManager());
        @SuppressWarnings("unchecked")
        final DataLoader loader = DataLoader
                .class.cast(holder.loaderManager.a(loaderId, null, new LoaderCallbacks(host.getContext())));
        if (forceReload || loader.result == null) {
            loader.load(bookmarkOutcome);
        }
        // This is null when no load has ever produced a result.
        return loader.result;
    }
}
