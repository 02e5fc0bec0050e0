/*
 * Stores the received device URI string in the user's preferences. The key is the string read from
 * the pref_output_device_uri resource, so later reads must use that same resource.
 */
package unnamed;

import na.remote.client.mediaplayer.MediaPlayerActivity;
import io.reactivex.functions.Consumer;

public final class OutputDeviceSaver implements Consumer {
    final MediaPlayerActivity activity;

    public OutputDeviceSaver(final MediaPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(final Object result) {
        final String deviceUri = (String)result;
        final UserPreferences preferences = new UserPreferences();
        preferences.preferences.edit().putString(preferences.getResourceString(StringRes.pref_output_device_uri, new Object[0]), deviceUri).commit();
    }
}
