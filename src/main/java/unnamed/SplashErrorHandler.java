package unnamed;

import na.remote.client.SplashScreenActivity;

public final class SplashErrorHandler implements Callback {
    final SplashScreenActivity activity;

    public SplashErrorHandler(SplashScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        Throwable throwable = (Throwable) value;
        SplashScreenActivity.getLogger();
        throwable.getMessage();
        // Any error reaching the splash chain is shown to the user through UiMessages.
        UiMessages.showError(this.activity, throwable);
    }

}
