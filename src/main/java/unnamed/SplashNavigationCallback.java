/*
 * Runs when an ActivityFeature is ready. If that feature reports a trial or an unlocked state, the
 * splash screen proceeds with flags false and true; otherwise the splash activity is closed.
 */
package unnamed;

import na.remote.client.SplashScreenActivity;

public final class SplashNavigationCallback implements FeatureCallback {
    final SplashScreenActivity activity;
    final ActivityFeature sessionState;

    public SplashNavigationCallback(SplashScreenActivity activity, ActivityFeature sessionState) {
        this.activity = activity;
        this.sessionState = sessionState;
    }

    @Override
    public final void onFeatureReady() {
        if (this.sessionState.isInTrial() || this.sessionState.isUnlocked()) {
            SplashScreenActivity.proceed(this.activity, false, true);
        } else {
            this.activity.finish();
        }
    }

}
