/*
 * Creates a StartResult from the given bms and brb, adding a zero byte argument.
 */
package unnamed;

final class StartResultParser4 extends bmn {
  @Override
  public final Object b(
      bms context,
      brb registry) {
    return new StartResult(context, registry, (byte) 0);
  }
}
