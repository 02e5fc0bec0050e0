/*
 * Runs work() off the main thread and catches any Exception into a TaskResult; on completion
 * onPostExecute calls onError or onSuccess and then onFinally, while cancellation calls only
 * onFinally. Subclasses override work and whichever hooks they need.
 */
package unnamed;

import android.os.AsyncTask;

public abstract class SafeAsyncTask<TParams, TProgress, TResult> extends AsyncTask {

    private TaskResult<TResult> runSafely(TParams... params) {
        try {
            return new TaskResult<>(work(params));
        } catch (Exception e) {
            return new TaskResult<>(e);
        }
    }

    @Override
    protected final Object doInBackground(Object[] objects) {
        TParams[] params = (TParams[]) objects;
        return this.runSafely(params);
    }

    protected void onError(Exception exception) {
    }

    @Override
    protected final void onPostExecute(Object obj) {
        TaskResult<TResult> taskResult = (TaskResult<TResult>) obj;
        try {
            if (taskResult.error != null) {
                onError(taskResult.error);
            } else {
                onSuccess(taskResult.value);
            }
        } finally {
            // Runs even when onError or onSuccess throws.
            onFinally();
        }
    }

    @Override
    protected final void onCancelled() {
        onFinally();
    }

    protected void onSuccess(TResult result) {
    }

    protected void onFinally() {
    }

    protected abstract TResult work(TParams... params) throws RemoteException2, InactiveRemoteException;
}
