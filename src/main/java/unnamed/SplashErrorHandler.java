/*
 * Error consumer for the splash flow. It shows the received Throwable to the user through
 * UiMessages.showError on the splash activity.
 */
package unnamed;

import na.remote.client.SplashScreenActivity;
import io.reactivex.functions.Consumer;

public final class SplashErrorHandler implements Consumer {
    final SplashScreenActivity activity;

    public SplashErrorHandler(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        Throwable throwable = (Throwable) value;
        SplashScreenActivity.getLogger();
        throwable.getMessage();
        UiMessages.showError(this.activity, throwable);
    }

}
