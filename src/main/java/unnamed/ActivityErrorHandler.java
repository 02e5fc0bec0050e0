package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Reports a stream's error on its MainBaseActivity.
 */
final class ActivityErrorHandler implements Consumer<Throwable> {
    final MainBaseActivity activity;

    ActivityErrorHandler(MainBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Throwable e) {
        activity.reportError(e);
    }
}
