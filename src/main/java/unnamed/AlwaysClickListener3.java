/*
 * Positive-button handler of the media type dialog: saves the checked types, turns off the
 * preference that shows the dialog, then passes the same list to the helper's callback.
 */
package unnamed;

import android.content.DialogInterface;

final class AlwaysClickListener3 implements DialogInterface.OnClickListener {
    final MediaTypeDialogHelper owner;
    final boolean[] checked;

    AlwaysClickListener3(MediaTypeDialogHelper outerClass, boolean[] selection) {
        this.owner = outerClass;
        this.checked = selection;
    }

    @Override
    public final void onClick(DialogInterface di, int which) {
        new UserPreferences().setMediaTypes(SelectedMediaTypes.toMediaTypeList(this.checked));
        UserPreferences userPreferences = new UserPreferences();
        // commit() applies the change before returning, so a following show() reads false and
        // skips the dialog.
        userPreferences.preferences.edit().putBoolean(userPreferences.getResourceString(StringRes.pref_file_browser_show_media_type_selection_dialog_key, new Object[0]), false).commit();
        this.owner.listener.onMediaTypesSelected(SelectedMediaTypes.toMediaTypeList(this.checked));
    }
}
