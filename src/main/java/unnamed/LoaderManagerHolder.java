/*
 * Wraps a LoaderManager so LoaderProvider can reach it through a field.
 */
package unnamed;

import android.support.v4.app.LoaderManager;
final class LoaderManagerHolder {
    final LoaderManager loaderManager;

    public LoaderManagerHolder(final LoaderManager loaderManager) {
        this.loaderManager = loaderManager;
    }
}
