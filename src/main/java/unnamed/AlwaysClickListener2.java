/*
 * Always button of the unsupported-format dialog: it writes false to the file MIME check
 * preference with a synchronous commit, so onDeviceChosen skips the check from then on, and then
 * notifies the chooser's listener of the device.
 */
package unnamed;

import android.content.DialogInterface;

final class AlwaysClickListener2
    implements DialogInterface.OnClickListener {

     final MimeTypeCheckTask owner;

    AlwaysClickListener2(MimeTypeCheckTask owner) {
        this.owner = owner;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
        UserPreferences instance = new UserPreferences();
        instance.preferences.edit().putBoolean(instance.getResourceString(StringRes.pref_file_check_mime_type), false).commit();

        owner.owner.listener.onDeviceSelected(owner.deviceId);
    }

}
