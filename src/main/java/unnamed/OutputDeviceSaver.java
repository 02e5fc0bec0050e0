package unnamed;

import na.remote.client.mediaplayer.MediaPlayerActivity;

/**
 * Stores the chosen device URI as the output device preference.
 */
public final class OutputDeviceSaver implements Callback {
    final MediaPlayerActivity activity;

    public OutputDeviceSaver(final MediaPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(final Object result) {
        final String deviceUri = (String)result;
        final UserPreferences preferences = new UserPreferences();
        // commit() writes synchronously and blocks the calling thread until the value is saved.
        preferences.preferences.edit().putString(preferences.formatString(StringRes.pref_output_device_uri, new Object[0]), deviceUri).commit();
    }
}
