/*
 * Creates a RemoveAtStartResult from the given bms and brb, adding a zero byte.
 */
package unnamed;

final class TrackStartResultParser extends bmn {
  @Override
  public final Object b(
      bms context,
      brb registry) {
    return new RemoveAtStartResult(context, registry, (byte) 0);
  }
}
