/*
 * A preference screen that loads the main preference XML plus one extra XML resource per
 * registered Sized service. It keeps each preference's summary in step with its stored value.
 * onCreate fills every summary once from the stored keys. The change listener is registered only
 * between onResume and onPause, so updates made while the screen is visible refresh their
 * summaries right away.
 */
package na.remote.client.settings;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import java.util.Set;

import unnamed.PreferenceIds;
import unnamed.ServiceLocator;
import unnamed.Sized;
import unnamed.StringRes;

public class SettingsActivity extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener {
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        // Brings an existing instance forward instead of stacking a second settings screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (isFinishing())
            return;

        addPreferencesFromResource(PreferenceIds.preferences);

        // Each service found by ServiceLocator contributes the resource id returned by its size()
        // as another preference XML.
        for (Sized sizedSettings : ServiceLocator.INSTANCE.getInstances(Sized.class))
            addPreferencesFromResource(sizedSettings.size());

        SharedPreferences sharedPreferences = getPreferenceScreen().getSharedPreferences();
        Set<String> keys = sharedPreferences.getAll().keySet();
        // Only keys already present in SharedPreferences get a summary here; a preference that was
        // never saved keeps its XML summary until it changes.
        for (String key : keys)
            onSharedPreferenceChanged(sharedPreferences, key);
    }

    @Override
    protected void onPause() {
        super.onPause();
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so no listener stays registered while the
        // activity is not in the foreground.
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Keys stored by other code and not shown on this screen are ignored.
        Preference pref = findPreference(key);
        if (pref == null)
            return;

        Resources resources = getPreferenceScreen().getContext().getResources();
        if (pref instanceof ClearFileCachePreference) {
            // Re-setting the summary to its own getSummary result refreshes the cache file count
            // and size.
            pref.setSummary(pref.getSummary());
        } else if (pref instanceof ListPreference) {
            ListPreference listPref = (ListPreference) pref;
            pref.setSummary(listPref.getEntry());
        } else if (pref instanceof CheckBoxPreference) {
            // Defaults to true when the key is missing, so an unset checkbox reads as the show
            // text.
            boolean val = sharedPreferences.getBoolean(key, true);
            pref.setSummary(resources.getString(val ? StringRes.show : StringRes.hide));
        } else {
            // Any other preference shows its raw string value, or an empty summary if none is
            // stored.
            pref.setSummary(sharedPreferences.getString(key, ""));
        }
    }
}
