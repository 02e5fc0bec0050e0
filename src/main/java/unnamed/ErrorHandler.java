/*
 * Passes each emitted error, cast to Throwable, to the BrowserController's showError; a value of
 * any other type throws ClassCastException.
 */
package unnamed;

import io.reactivex.functions.Consumer;

final class ErrorHandler implements Consumer {
    final BrowserController owner;

    ErrorHandler(BrowserController owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object o) {
        Throwable e = (Throwable) o;
        owner.showError(e);
    }
}
