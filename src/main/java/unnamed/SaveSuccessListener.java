/*
 * Forwards each saved MediaItem emitted by the save Observable to the dialog's saveSubject on the
 * main thread.
 */
package unnamed;

import io.reactivex.functions.Consumer;

final class SaveSuccessListener implements Consumer {

    final SaveClickListener parent;

    SaveSuccessListener(final SaveClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void accept(final Object item) {
        parent.dialog.saveSubject.onNext((MediaItem) item);
    }
}
