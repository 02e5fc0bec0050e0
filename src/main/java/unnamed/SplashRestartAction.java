package unnamed;

import na.remote.client.SplashScreenActivity;

public final class SplashRestartAction implements Callback {
    final SplashScreenActivity activity;

    public SplashRestartAction(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        // The received value is ignored. proceed is always called with true, false, the reverse of
        // the navigation callback's flags.
        SplashScreenActivity.proceed(this.activity, true, false);
    }

}
