/*
 * Creates an AddStartResult from the given bms and brb, adding a zero byte.
 */
package unnamed;

final class PlaylistItemParser extends bmn {
  @Override
  public final Object b(
      bms context,
      brb registry) {
    return new AddStartResult(context, registry, (byte) 0);
  }
}
