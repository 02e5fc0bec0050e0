/*
 * Forwards completion of the save Observable to the dialog's saveSubject, which ends the caller's
 * stream after the item.
 */
package unnamed;

import io.reactivex.functions.Action;

final class SaveCompleteListener implements Action {

    final SaveClickListener parent;

    SaveCompleteListener(final SaveClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        parent.dialog.saveSubject.onComplete();
    }
}
