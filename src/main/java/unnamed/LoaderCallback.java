/*
 * Stores the Disposable produced when the auto-connecting replay source connects, so the
 * DataLoader's onReset() can dispose of it.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class LoaderCallback implements Consumer {
    final DataLoader loader;

    LoaderCallback(final DataLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void accept(final Object o) {
        final Disposable subscription = (Disposable) o;
        loader.subscription = subscription;
    }
}
