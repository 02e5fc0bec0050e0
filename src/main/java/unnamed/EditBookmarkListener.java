/*
 * Rx consumer that ignores the edit dialog's result and makes the owning callback's presenter
 * restart loading.
 */
package unnamed;

import io.reactivex.functions.Consumer;

final class EditBookmarkListener implements Consumer {
    final BookmarkMenuCallback2 owner;

    EditBookmarkListener(BookmarkMenuCallback2 owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object result) {
        this.owner.presenter.restartLoading();
    }
}
