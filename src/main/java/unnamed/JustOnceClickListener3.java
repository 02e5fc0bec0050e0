/*
 * Negative-button handler of the media type dialog: saves the checked types and hands them to the
 * callback, but leaves the show-dialog preference on, so the dialog appears again next time.
 */
package unnamed;

import android.content.DialogInterface;

final class JustOnceClickListener3 implements DialogInterface.OnClickListener {
    final MediaTypeDialogHelper owner;
    final boolean[] checked;

    JustOnceClickListener3(MediaTypeDialogHelper outerClass, boolean[] selection) {
        this.owner = outerClass;
        this.checked = selection;
    }

    @Override
    public final void onClick(DialogInterface di, int which) {
        new UserPreferences().setMediaTypes(SelectedMediaTypes.toMediaTypeList(this.checked));
        this.owner.listener.onMediaTypesSelected(SelectedMediaTypes.toMediaTypeList(this.checked));
    }
}
