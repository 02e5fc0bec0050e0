package unnamed;

import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

/**
 * Loader callbacks that compute a result from the loader's Bundle in the background
 * (loadInBackground) and hand it to onSuccess, or its exception to onError. The TaskCallback
 * shows the loading state meanwhile and reports errors a subclass does not take.
 */
public abstract class BundleTask<T> implements LoaderManager.LoaderCallbacks<TaskResult<T>> {

    final TaskCallback callback;

    public BundleTask(TaskCallback callback) {
        this.callback = callback;
    }

    public Loader<TaskResult<T>> createLoader(Bundle args) {
        return new BundleLoader<>(this, args);
    }

    @Override
    public final Loader<TaskResult<T>> onCreateLoader(int id, Bundle args) {
        callback.setLoading(true);
        return createLoader(args);
    }

    @Override
    public final void onLoadFinished(Loader<TaskResult<T>> loader, TaskResult<T> result) {
        callback.setLoading(false);
        if (result.error != null) {
            onError(result.error);
        } else {
            onSuccess(result.value);
        }
    }

    @Override
    public final void onLoaderReset(Loader<TaskResult<T>> loader) {
        callback.setLoading(false);
    }

    protected void onSuccess(T result) {
    }

    protected void onError(Exception e) {
        callback.onTaskError(e);
    }

    protected abstract T loadInBackground(Bundle args);

    /** Runs the task's loadInBackground on the loader's thread. */
    static final class BundleLoader<T> extends SafeAsyncLoader<T> {
        private final BundleTask<T> task;
        private final Bundle args;

        BundleLoader(BundleTask<T> task, Bundle args) {
            super(task.callback.getApplicationContext(), task.callback);
            this.task = task;
            this.args = args;
        }

        @Override
        public T compute() {
            return task.loadInBackground(args);
        }
    }
}
