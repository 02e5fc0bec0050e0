package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nonnull;

/**
 * Uses the 'correspondingEvents' function to tell when to unsubscribe.
 */
public final class RxLifecycle {
  /**
   * The stream ends at the event corresponding to the first one seen. For example, with RESUME
   * first it ends at PAUSE.
   */
  @CheckReturnValue @Nonnull
  public static <T, R> LifecycleTransformer<T> bind(@Nonnull bzf<R> lifecycle,
      @Nonnull final cas<R, R> correspondingEvents) {
    // Both arguments are checked eagerly, so a null fails inside bind rather than on use.
    Preconditions.checkNotNull(lifecycle, "lifecycle == null");
    Preconditions.checkNotNull(correspondingEvents, "correspondingEvents == null");

    // One shared subscription to the lifecycle serves both branches below.
    AtomicReference observerRef = new AtomicReference<>();
    ceb publishSource = new ceb<>(observerRef);
    cgy published = cha.a(new cdy(publishSource, lifecycle, observerRef));
    bzf sharedLifecycle = cha.a(new cec(published));

    if (1L < 0L) {
      throw new IllegalArgumentException(new StringBuilder("count >= 0 required but it was ").append(1L)
          .toString());
    }
    // The first event, mapped to the event that ends it.
    bzf endEvent = cha.a(new cey(sharedLifecycle, 1L)).b(correspondingEvents);
    bzf laterEvents;
    if (1L <= 0L) {
      laterEvents = cha.a(sharedLifecycle);
    } else {
      laterEvents = cha.a(new cet(sharedLifecycle, 1L));
    }

    // Yields true only for a later event that equals the end event; every other pair yields false.
    EqualsBiFunction matcher = new EqualsBiFunction();
    cbu.a(endEvent, "source1 is null");
    cbu.a(laterEvents, "source2 is null");
    cas combiner = cbf.a(matcher);
    int bufferSize = bzc.a();
    bzi[] sources = {endEvent, laterEvents};
    cbu.a(sources, "sources is null");
    bzf combined;
    if (sources.length == 0) {
      combined = cha.a(cdb.a);
    } else {
      cbu.a(combiner, "combiner is null");
      cbu.a(bufferSize, "bufferSize");
      combined = cha.a(new ccq(sources, null, combiner, bufferSize << 1, false));
    }

    // Keeps only matches; leaving the lifecycle also counts as one.
    bzf untilEnd = combined.c(LifecycleFunctions.outsideLifecycleErrorPredicate)
        .a(LifecycleFunctions.identityBoolean);
    return new LifecycleTransformer<>(untilEnd);
  }

}
