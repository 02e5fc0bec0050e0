/*
 * Loader callbacks for FileBrowserFragment2: each load runs in a ListingLoader built from the
 * loader arguments, so loadInBackground here is never meant to run.
 */
package unnamed;

import android.support.v4.content.Loader;
import android.os.Bundle;
import android.os.Handler;

import java.util.List;

final class FileLoaderCallback extends BundleTask {

    final FileBrowserFragment2 fragment;

    FileLoaderCallback(FileBrowserFragment2 fragment, TaskCallback host) {
        super(host);
        this.fragment = fragment;
    }

    @Override
    public final Loader<TaskResult<List<PageItem>>> createLoader(Bundle arguments) {
        return new ListingLoader(this.fragment.activity, arguments);
    }

    @Override
    protected final Object loadInBackground(Bundle arguments) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected final void onError(Exception exception) {
        // A remote failure posts ReloadRunnable to the current thread's looper, which later opens
        // the login dialog; other failures replace the list with the error view.
        if (exception instanceof RemoteException2) {
            new Handler().post(new ReloadRunnable(this));

        } else {
            this.fragment.showError(exception);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected final void onSuccess(Object data) {
        List<PageItem> result = (List<PageItem>) data;

        // The adapter is refilled from scratch, then the saved scroll state is applied so the
        // position survives the reload.
        this.fragment.adapter.clear();
        for (PageItem item : result) {
            this.fragment.adapter.add(item);
        }

        if (this.fragment.listState != null) {
            this.fragment.listView.onRestoreInstanceState(this.fragment.listState);
        }

    }
}
