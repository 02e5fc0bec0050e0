/*
 * Creates a RemoveAtResult from the given bms and brb, adding a zero byte.
 */
package unnamed;

final class TrackParser extends bmn {
  @Override
  public final Object b(
      bms context,
      brb registry) {
    return new RemoveAtResult(context, registry, (byte) 0);
  }
}
