/*
 * Rx consumer for the bookmark removal result: the presenter restarts loading only when the result
 * is Boolean true.
 */
package unnamed;

import io.reactivex.functions.Consumer;

final class RemoveBookmarkListener implements Consumer {
    final BookmarkMenuCallback2 owner;

    RemoveBookmarkListener(BookmarkMenuCallback2 owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object result) {
        if ((Boolean)result) {
            this.owner.presenter.restartLoading();
        }
    }
}
