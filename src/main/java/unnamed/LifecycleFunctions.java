package unnamed;

import io.reactivex.Completable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * This class holds static functions commonly applied to, or by, lifecycle event streams.
 */
final class LifecycleFunctions {

  /**
   * Stateless instances, created once and shared by every caller.
   */
  static final Function<Throwable, Boolean> outsideLifecycleErrorPredicate = new OutsideLifecycleErrorPredicate();

  static final Predicate<Boolean> identityBoolean = new BooleanUnboxer();

  // Maps any item to an error holding a CancellationException.
  static final Function<Object, Completable> cancellationMapper = new CancellationErrorMapper();
}
