package unnamed;

/**
 * Shows an error dialog on the activity, posted from MainBaseActivity.reportError.
 */
final class ShowErrorRunnable implements Runnable {
    final MainBaseActivity activity;
    final Throwable error;

    ShowErrorRunnable(MainBaseActivity activity, Throwable error) {
        this.activity = activity;
        this.error = error;
    }

    @Override
    public final void run() {
        UiMessages.showError(activity, error);
    }
}
