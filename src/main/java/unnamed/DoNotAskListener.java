package unnamed;

import android.content.DialogInterface;
import android.widget.CheckBox;
import na.remote.client.mediaplayer.PlayListFragment;

/**
 * OK of the queue warning: with "do not ask me again" checked, the warning is not shown again.
 */
public final class DoNotAskListener implements DialogInterface.OnClickListener {
    final PlayListFragment fragment;
    final UserPreferences preferences;
    final CheckBox checkBox;

    public DoNotAskListener(PlayListFragment fragment, UserPreferences preferences, CheckBox checkBox) {
        this.fragment = fragment;
        this.preferences = preferences;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        preferences.preferences.edit().putBoolean(preferences.getResourceString(StringRes.pref_show_playlist_warning), !checkBox.isChecked()).commit();
    }
}
