/*
 * Creates a DataLoader bound to the stored context for each loader the LoaderManager asks for. The
 * finish and reset callbacks do nothing, so callers read results from the loader itself.
 */
package unnamed;

import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.content.Context;
import android.os.Bundle;
import io.reactivex.Observable;

final class LoaderCallbacks<T> implements LoaderManager.LoaderCallbacks {
    private final Context context;

    public LoaderCallbacks(final Context context) {
        this.context = context;
    }

    @Override
    public final Loader<Observable<T>> onCreateLoader(final int id, final Bundle args) {
        // The LoaderManager calls this only when no loader exists for the id, so an existing
        // loader and its cached result are reused.
        return new DataLoader<>(context);
    }

    @Override
    public final void onLoaderReset(final Loader loader) {
    }

    @Override
    public final void onLoadFinished(final Loader loader, final Object data) {
    }
}
