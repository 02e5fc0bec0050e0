package unnamed;

import android.support.v4.content.Loader;
import android.content.Context;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableAutoConnect;
import io.reactivex.internal.operators.observable.ObservableReplay;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Caches one result per loader. The subscription is reported back through LoaderCallback so that
 * onReset() can dispose of it.
 */
final class DataLoader<T> extends Loader<Observable<T>> {
    Observable<T> result;
    Disposable subscription;

    public DataLoader(final Context context) {
        super(context);
    }

    public final void load(final Observable<T> bookmarkOutcome) {
        // Any earlier subscription is disposed of first. This keeps two loads from running against
        // the same result.
        onReset();
        // A null outcome starts nothing. result then stays null, unless onReset() found no subscription
        // to clear.
        if (bookmarkOutcome != null) {
            final ConnectableObservable source = ObservableReplay.createFrom(bookmarkOutcome);
            final LoaderCallback callback = new LoaderCallback(this);
            this.result = RxJavaPlugins.onAssembly(new ObservableAutoConnect(source, 1, callback));
        }
    }

    // disposes the running subscription and drops the cached result
    @Override
    protected final void onReset() {
        if (subscription != null) {
            subscription.dispose();
            subscription = null;
            // result is cleared only when a subscription exists. A result stored without one
            // survives onReset().
            result = null;
        }
    }
}
