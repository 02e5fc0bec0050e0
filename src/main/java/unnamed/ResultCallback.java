/*
 * Turns a loader's completion into typed callbacks: onComplete expects a TaskResult and calls
 * onError when its error is set, else onSuccess with its value; cancellation does nothing.
 */
package unnamed;

public abstract class ResultCallback<TResult> implements LoadCompleteListener {

    public abstract void onError(Exception exception);

    public abstract void onSuccess(TResult result);

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onComplete(ContentLoader loader, Object obj) {
        TaskResult taskResult = (TaskResult) obj;
        if (taskResult.error == null) {
            onSuccess((TResult) taskResult.value);
        } else {
            onError(taskResult.error);
        }
    }
}
