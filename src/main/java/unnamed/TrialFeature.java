/*
 * Base feature that tracks a trial period from a first-run date stored in preferences and reports
 * readiness at once; by itself it never unlocks and consumes no activity results.
 */
package unnamed;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Date;

public class TrialFeature implements ActivityFeature {
    protected final int trialDays;
    private boolean inTrial;

    public TrialFeature(int trialDays) {
        this.trialDays = 60;
    }

    @Override
    public void onDestroy(RxAppCompatActivity activity) {
    }

    // Whole days since the stored install date; the date is recorded on first call.
    protected static int daysSinceInstall() {
        UserPreferences preferences = new UserPreferences();
        long installTimeMillis = preferences.preferences.getLong(preferences.getResourceString(StringRes.pref_install_date_key), 0);
        int daysSinceInstall = 0;
        // A stored 0 means no date yet, so the first call records the current time and the read
        // below returns it.
        if (installTimeMillis == 0) {
            Date installDate = new Date();
            preferences.preferences.edit().putLong(preferences.getResourceString(StringRes.pref_install_date_key), installDate.getTime()).commit();
        }
        Date installDate = new Date(preferences.preferences.getLong(preferences.getResourceString(StringRes.pref_install_date_key), 0));
        Date today = new Date();
        // A date in the future yields Integer.MAX_VALUE, which ends the trial and counts as
        // expired.
        if (installDate.after(today)) {
            daysSinceInstall = Integer.MAX_VALUE;
        } else {
            // Integer division truncates to whole days: 36 hours (129600000 ms) gives 1.
            daysSinceInstall = (int) ((today.getTime() - installDate.getTime()) / 86400000L);
        }
        return daysSinceInstall;
    }

    @Override
    public void onCreate(RxAppCompatActivity activity, Bundle savedInstanceState, FeatureCallback callback) {
        // With trialDays 60, days 0 to 59 are in trial and day 60 is not.
        inTrial = daysSinceInstall() < trialDays;
        if (callback != null) {
            callback.onFeatureReady();
        }
    }

    @Override
    public final boolean isInTrial() {
        return inTrial;
    }

    @Override
    public boolean onActivityResult(RxAppCompatActivity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }

    @Override
    public boolean isUnlocked() {
        return false;
    }
}
