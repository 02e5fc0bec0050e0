package unnamed;

/**
 * This class holds static functions commonly applied to, or by, lifecycle event streams.
 */
final class LifecycleFunctions {

  /**
   * Stateless instances, created once and shared by every caller.
   */
  static final cas<Throwable, Boolean> outsideLifecycleErrorPredicate = new OutsideLifecycleErrorPredicate();

  static final cau<Boolean> identityBoolean = new BooleanUnboxer();

  // Maps any item to an error holding a CancellationException.
  static final cas<Object, byy> cancellationMapper = new CancellationErrorMapper();
}
