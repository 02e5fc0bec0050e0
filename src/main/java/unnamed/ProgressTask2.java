package unnamed;

/**
 * A SafeAsyncTask that tells its TaskListener when it starts, fails and finishes.
 */
public abstract class ProgressTask2<TParams, TProgress, TResult> extends SafeAsyncTask<TParams, TProgress, TResult> {

    private final TaskListener listener;

    public ProgressTask2(TaskListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        listener.onStarted(this);
    }

    @Override
    protected void onError(Exception exception) {
        listener.onFailed(exception);
    }

    @Override
    protected void onFinally() {
        listener.onFinished(this);
    }
}
