package unnamed;

/**
 * Hears a ProgressTask2 start, fail and finish (MainBaseActivity, MediaPlayerService).
 */
public interface TaskListener {

    void onStarted(ProgressTask2 task);

    void onFailed(Exception e);

    void onFinished(ProgressTask2 task);
}
