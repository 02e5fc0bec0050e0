/*
 * Creates a PlayListMessage from the given bms and brb, adding a zero byte.
 */
package unnamed;

final class PlaylistStartResultParser extends bmn {
  @Override
  public final Object b(
      bms context,
      brb registry) {
    return new PlayListMessage(context, registry, (byte) 0);
  }
}
