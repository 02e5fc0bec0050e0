/*
 * Builds a LifecycleTransformer whose stop signal fires when the lifecycle reaches the event that
 * ends the one current at subscription. The lifecycle stream is shared. Its first item goes
 * through correspondingEvents to give an end event, and combineLatest with EqualsBiFunction
 * compares each later item with it. Only true results pass the filter, and the first one makes
 * takeUntil end the upstream. If the mapping throws OutsideLifecycleException, onErrorReturn turns
 * that error into true, so the upstream ends at once. Any other error is rethrown.
 */
package unnamed;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nonnull;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableCombineLatest;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.operators.observable.ObservablePublish;
import io.reactivex.internal.operators.observable.ObservableRefCount;
import io.reactivex.internal.operators.observable.ObservableSkip;
import io.reactivex.internal.operators.observable.ObservableTake;
import io.reactivex.observables.ConnectableObservable;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Uses the 'correspondingEvents' function to tell when to unsubscribe.
 */
public final class RxLifecycle {
  @CheckReturnValue @Nonnull
  public static <T, R> LifecycleTransformer<T> bind(@Nonnull Observable<R> lifecycle,
      @Nonnull final Function<R, R> correspondingEvents) {
    Preconditions.checkNotNull(lifecycle, "lifecycle == null");
    Preconditions.checkNotNull(correspondingEvents, "correspondingEvents == null");

    // One shared subscription to the lifecycle serves both branches below.
    ConnectableObservable published = ObservablePublish.create(lifecycle);
    // RefCount connects on the first subscriber and disconnects when none remain.
    Observable sharedLifecycle = RxJavaPlugins.onAssembly(new ObservableRefCount(published));

    if (1L < 0L) {
      throw new IllegalArgumentException(new StringBuilder("count >= 0 required but it was ").append(1L)
          .toString());
    }
    // The first event, mapped to the event that ends it.
    Observable endEvent = RxJavaPlugins.onAssembly(new ObservableTake(sharedLifecycle, 1L)).map(correspondingEvents);
    Observable laterEvents;
    if (1L <= 0L) {
      laterEvents = RxJavaPlugins.onAssembly(sharedLifecycle);
    } else {
      // Skipping one item drops the event already used to pick the end event, so it is never
      // compared with itself.
      laterEvents = RxJavaPlugins.onAssembly(new ObservableSkip(sharedLifecycle, 1L));
    }

    // Example: the first event is RESUME, which maps to PAUSE. A later START gives false and PAUSE
    // gives true, so the bound stream ends at PAUSE.
    EqualsBiFunction matcher = new EqualsBiFunction();
    ObjectHelper.requireNonNull(endEvent, "source1 is null");
    ObjectHelper.requireNonNull(laterEvents, "source2 is null");
    Function combiner = Functions.toFunction(matcher);
    int bufferSize = Observable.bufferSize();
    ObservableSource[] sources = {endEvent, laterEvents};
    ObjectHelper.requireNonNull(sources, "sources is null");
    Observable combined;
    if (sources.length == 0) {
      combined = RxJavaPlugins.onAssembly(ObservableEmpty.INSTANCE);
    } else {
      ObjectHelper.requireNonNull(combiner, "combiner is null");
      ObjectHelper.verifyPositive(bufferSize, "bufferSize");
      combined = RxJavaPlugins.onAssembly(new ObservableCombineLatest(sources, null, combiner, bufferSize << 1, false));
    }

    // Keeps only matches; leaving the lifecycle also counts as one.
    Observable untilEnd = combined.onErrorReturn(LifecycleFunctions.outsideLifecycleErrorPredicate)
        .filter(LifecycleFunctions.identityBoolean);
    return new LifecycleTransformer<>(untilEnd);
  }

}
