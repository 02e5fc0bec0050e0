/*
 * Keeps the shared selection array in step with the dialog's checkboxes; both button handlers read
 * this same array, so they save the last toggled state.
 */
package unnamed;

import android.content.DialogInterface;

final class MediaTypeChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    final MediaTypeDialogHelper owner;
    final boolean[] checked;

    MediaTypeChoiceListener(MediaTypeDialogHelper outerClass, boolean[] selection) {
        this.owner = outerClass;
        this.checked = selection;
    }

    @Override
    public final void onClick(DialogInterface di, int which, boolean isChecked) {
        this.checked[which] = isChecked;
    }
}
