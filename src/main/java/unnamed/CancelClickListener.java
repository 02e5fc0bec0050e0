/*
 * Handles the cancel button by completing the dialog's saveSubject without emitting an item and
 * then dismissing the dialog.
 */
package unnamed;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {

    final BookmarkAddDialog dialog;

    CancelClickListener(final BookmarkAddDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        dialog.saveSubject.onComplete();
        dialog.dismiss();
    }
}
