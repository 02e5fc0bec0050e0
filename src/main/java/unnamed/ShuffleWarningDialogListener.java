package unnamed;

import android.content.DialogInterface;
import android.widget.CheckBox;
import na.remote.client.mediaplayer.MediaPlayerSecondaryFragment;

/**
 * OK of the shuffle warning: with "do not ask me again" checked, the warning is not shown again.
 */
public final class ShuffleWarningDialogListener implements DialogInterface.OnClickListener {
    final MediaPlayerSecondaryFragment fragment;
    final UserPreferences preferences;
    final CheckBox checkBox;

    public ShuffleWarningDialogListener(MediaPlayerSecondaryFragment fragment, UserPreferences preferences, CheckBox checkBox) {
        this.fragment = fragment;
        this.preferences = preferences;
        this.checkBox = checkBox;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        preferences.preferences.edit().putBoolean(preferences.getResourceString(StringRes.pref_show_shuffle_warning), !checkBox.isChecked()).commit();
    }
}
