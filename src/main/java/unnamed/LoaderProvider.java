/*
 * Keeps an upstream Observable in a DataLoader held by the host fragment's LoaderManager under
 * loaderId. apply() gets or creates that loader, reloads it when forced or when it has no result,
 * and returns the loader's replaying result, so a re-created fragment re-attaches to work already
 * started.
 */
package unnamed;

import com.trello.rxlifecycle2.components.support.RxFragment;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

final class LoaderProvider implements ObservableTransformer {
    final boolean forceReload;
    final RxFragment host;
    final int loaderId;

    LoaderProvider(final RxFragment host,
                   final int loaderId,
                   final boolean forceReload) {
        this.host = host;
        this.loaderId = loaderId;
        this.forceReload = forceReload;
    }

    @Override
    public final ObservableSource apply(final Observable bookmarkOutcome) {
        @SuppressWarnings("unchecked")
        final LoaderManagerHolder holder = new LoaderManagerHolder(host.getLoaderManager());
        @SuppressWarnings("unchecked")
        final DataLoader loader = DataLoader
                .class.cast(holder.loaderManager.initLoader(loaderId, null, new LoaderCallbacks(host.getContext())));
        // If load() receives null, result can stay null and apply() returns null.
        if (forceReload || loader.result == null) {
            loader.load(bookmarkOutcome);
        }
        return loader.result;
    }
}
