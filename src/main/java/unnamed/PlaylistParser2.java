/*
 * Creates an AddResult from the given bms and brb, adding a zero byte argument.
 */
package unnamed;

final class PlaylistParser2 extends bmn {
  @Override
  public final Object b(
      bms context,
      brb registry) {
    return new AddResult(context, registry, (byte) 0);
  }
}
