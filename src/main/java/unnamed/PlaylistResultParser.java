/*
 * Creates an AddMessage from the given bms and brb, adding a zero byte argument.
 */
package unnamed;

final class PlaylistResultParser extends bmn {
  @Override
  public final Object b(
      bms context,
      brb registry) {
    return new AddMessage(context, registry, (byte) 0);
  }
}
