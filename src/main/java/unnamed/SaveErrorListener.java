/*
 * Passes a failed save's Throwable to the dialog's saveSubject, which ends the caller's stream
 * with that error.
 */
package unnamed;

import io.reactivex.functions.Consumer;

final class SaveErrorListener implements Consumer {

    final SaveClickListener parent;

    SaveErrorListener(final SaveClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void accept(final Object error) {
        parent.dialog.saveSubject.onError((Throwable) error);
    }
}
