/*
 * Asks which media types (audio, video, photo) to use, or skips asking. When the show-dialog
 * preference is off, the saved types go straight to the listener; otherwise a multi-choice dialog
 * is prefilled from them. One boolean array is shared by the checkbox listener and both buttons,
 * so all of them see the same edits.
 */
package unnamed;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;

public final class MediaTypeDialogHelper {
    /**
     * Must be set before show(): show() calls it at once when the dialog is skipped, and the
     * buttons call it later.
     */
    public MediaTypeCallback listener;

    public final void show(Context context) {
        UserPreferences prefs = new UserPreferences();
        // The default comes from a string resource parsed as a boolean, so the stored value counts
        // only once the key has been written.
        if (!prefs.preferences.getBoolean(prefs.getResourceString(StringRes.pref_file_browser_show_media_type_selection_dialog_key, new Object[0]), Boolean.parseBoolean(prefs.getResourceString(StringRes.pref_file_browser_show_media_type_selection_dialog_defaultValue, new Object[0])))) {
            // Copied into an ImmutableList, so the listener receives a fixed snapshot.
            this.listener.onMediaTypesSelected(ImmutableList.copyOf(new UserPreferences().getMediaTypes()));
            return;
        }
        String[] labels = {context.getString(StringRes.audio), context.getString(StringRes.video), context.getString(StringRes.photo)};
        FluentIterable<MediaType> selectedTypes2 = new UserPreferences().getMediaTypes();
        // Index order must match labels and SelectedMediaTypes.toMediaTypeList: 0 audio, 1 video,
        // 2 photo.
        boolean[] selection = {false, false, false};
        if (selectedTypes2.contains(MediaType.AUDIO)) {
            selection[0] = true;
        }
        if (selectedTypes2.contains(MediaType.VIDEO)) {
            selection[1] = true;
        }
        if (selectedTypes2.contains(MediaType.PHOTO)) {
            selection[2] = true;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(StringRes.media_type_selection_dialog_title);
        MediaTypeChoiceListener mediaTypeChoiceListener = new MediaTypeChoiceListener(this, selection);
        builder.setMultiChoiceItems(labels, selection, mediaTypeChoiceListener);
        // The positive button saves and stops asking, and the negative button saves for this time
        // only; dismissing the dialog in any other way calls neither, so the listener is not told.
        builder.setPositiveButton(StringRes.always, new AlwaysClickListener3(this, selection)).setNegativeButton(StringRes.just_once, new JustOnceClickListener3(this, selection)).show();
    }
}
