package unnamed;

import java.util.concurrent.Callable;

public class RxHelpers {
    public static Observables<ThreadPolicy> fromRunnable(VoidAction runnable) {
        NullChecks.requireNonNull(runnable, "run is null");
        CompletableTask completable = RxPlugins.onCompletableAssembly(new ActionCompletable(runnable));
        return completable instanceof ObservableConvertible ? ((ObservableConvertible) completable).toObservable() : RxPlugins.onObservableAssembly(new CompletableObservable(completable));
    }

    public static <TEventListener, TEventArgs> Observables<TEventArgs> fromEvent(Mapper<EventSink<TEventArgs>, TEventListener> eventHost, Callback<TEventListener> listener, Callback<TEventListener> runnable) {
        EventRelay publishSubject = EventRelay.create();
        return Observables.using(new ListenerCallable(eventHost, publishSubject, listener), new ConstantFunction(publishSubject), new ForwardingConsumer(runnable));
    }

    public static <T, D extends LoadChain> Observables<T> fromCallable(Callable<D> disposableSource, Mapper<D, StreamSource<T>> disposingMapper) {
        return Observables.using(disposableSource, disposingMapper, new DisposeConsumer());
    }

    public static <T> StreamTransformer<T, T> singleTransformer(StreamObserver<ThreadPolicy> scopeProvider) {
        return new ScopedTransformer(scopeProvider);
    }
}
