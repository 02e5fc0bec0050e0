/*
 * Consumer that ignores its value and continues the splash screen through
 * SplashScreenActivity.proceed with flags true and false.
 */
package unnamed;

import na.remote.client.SplashScreenActivity;
import io.reactivex.functions.Consumer;

public final class SplashRestartAction implements Consumer {
    final SplashScreenActivity activity;

    public SplashRestartAction(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        SplashScreenActivity.proceed(this.activity, true, false);
    }

}
