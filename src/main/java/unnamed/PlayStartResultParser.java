/*
 * Creates a GetItemsMessage from the given bms and brb, adding a zero byte.
 */
package unnamed;

final class PlayStartResultParser extends bmn {
  @Override
  public final Object b(
      bms context,
      brb registry) {
    return new GetItemsMessage(context, registry, (byte) 0);
  }
}
