/*
 * Runs compute() through the AsyncTaskLoader machinery and wraps its value, or any Exception it
 * throws, in a TaskResult, so failures are delivered as results instead of being thrown. The
 * latest result is cached: onStartLoading delivers it again and loads only if content changed or
 * nothing is cached, and onAbandon discards it. forceLoad is posted to the Handler made in the
 * constructor, so loads start from that handler's thread.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.support.v4.content.AsyncTaskLoader;

public abstract class SafeAsyncLoader<TResult> extends AsyncTaskLoader {

    private final TaskCallback callback;
    private final Handler handler;
    private TaskResult<TResult> result;

    public SafeAsyncLoader(Context context, TaskCallback taskConfig) {
        super(context);
        callback = taskConfig;
        handler = new Handler();
    }

    /**
     * Storing the outcome here as well as returning it is what lets onStartLoading deliver it
     * again later.
     */
    private TaskResult<TResult> computeResult() {
        try {
            this.result = new TaskResult<>(compute());
            return this.result;
        } catch (Exception e) {
            this.result = new TaskResult<>(e);
            return this.result;
        }
    }

    /**
     * Ignored after reset; while stopped, the result is only cached, and onStartLoading delivers
     * it on the next start.
     */
    public void setResult(TaskResult<TResult> taskResult) {
        if (!isReset()) {
            this.result = taskResult;
            if (isStarted()) {
                super.deliverResult(taskResult);
            }
        }
    }

    @Override
    public void deliverResult(Object obj) {
        deliverResultToBase((TaskResult) obj);
    }

    public void deliverResultToBase(TaskResult<TResult> taskResult) {
        super.deliverResult(taskResult);
    }

    public void publishResult(Object obj) {
        setResult((TaskResult) obj);
    }

    @Override
    public final Object loadInBackground() {
        return this.computeResult();
    }

    @Override
    protected final void onStartLoading() {
        if (this.result != null) {
            setResult(result);
        }
        if (takeContentChanged() || this.result == null) {
            forceLoad();
        }
    }

    @Override
    protected final void onStopLoading() {
        cancelLoad();
    }

    @Override
    protected final void onAbandon() {
        cancelLoad();
        if (result != null) {
            result = null;
        }
    }

    @Override
    public final void forceLoad() {
        if (this.handler != null) {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    SafeAsyncLoader.super.forceLoad();
                }
            });
        } else {
            super.forceLoad();
        }
    }

    public abstract TResult compute() throws RemoteException2;
}
