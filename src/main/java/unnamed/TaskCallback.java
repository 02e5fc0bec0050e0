package unnamed;

import android.content.Context;

/**
 * The host a BundleTask reports to: the loading state of its loader and its errors.
 */
public interface TaskCallback<T> {

    /** The context the task's loader is made with (the host activity's application). */
    Context getApplicationContext();

    void setLoading(boolean loading);

    void onTaskError(Throwable error);
}
