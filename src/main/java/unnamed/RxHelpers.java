/*
 * Static factories that turn actions, listener-style event sources and disposable resources into
 * Observables. A further factory returns a transformer that mirrors a stream's lifecycle into
 * another observer.
 */
package unnamed;

import java.util.concurrent.Callable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.Completable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.fuseable.FuseToObservable;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.internal.operators.completable.CompletableToObservable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.subjects.ReplaySubject;
import io.reactivex.subjects.Subject;

public class RxHelpers {
    public static Observable<ThreadPolicy> fromRunnable(Action runnable) {
        // Fails fast with a NullPointerException carrying this message before anything is built.
        ObjectHelper.requireNonNull(runnable, "run is null");
        Completable completable = RxJavaPlugins.onAssembly(new CompletableFromAction(runnable));
        // The completable runs the action on subscribe and emits no items, only completion or the
        // action's error. The fused conversion is used when the completable offers it; otherwise a
        // wrapping operator is used.
        return completable instanceof FuseToObservable ? ((FuseToObservable) completable).fuseToObservable() : RxJavaPlugins.onAssembly(new CompletableToObservable(completable));
    }

    /**
     * eventHost builds a listener that feeds the subject, listener attaches it, and runnable
     * detaches it when the observable ends or is disposed.
     */
    public static <TEventListener, TEventArgs> Observable<TEventArgs> fromEvent(Function<Subject<TEventArgs>, TEventListener> eventHost, Consumer<TEventListener> listener, Consumer<TEventListener> runnable) {
        // The listener is attached (and the source started) before the subject has a subscriber,
        // so the subject keeps the events sent in between for it.
        ReplaySubject subject = ReplaySubject.create();
        // Each subscription runs the supplier again, so every subscriber attaches its own
        // listener. All of them share this one subject, which replays everything ever pushed to
        // it.
        return Observable.using(new ListenerCallable(eventHost, subject, listener), new ConstantFunction(subject), new ForwardingConsumer(runnable));
    }

    public static <T, D extends Disposable> Observable<T> fromCallable(Callable<D> disposableSource, Function<D, ObservableSource<T>> disposingMapper) {
        // The resource from disposableSource is disposed when the mapped observable ends or is
        // disposed.
        return Observable.using(disposableSource, disposingMapper, new DisposeConsumer());
    }

    public static <T> ObservableTransformer<T, T> singleTransformer(Observer<ThreadPolicy> scopeProvider) {
        // The observer receives onSubscribe, one ThreadPolicy.Default per item, errors and
        // completion, while the stream's own items pass through unchanged.
        return new ScopedTransformer(scopeProvider);
    }
}
