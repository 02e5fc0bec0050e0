/*
 * Creates a GetItemsResult from the given bms and brb, adding a zero byte.
 */
package unnamed;

final class PlayResultParser extends bmn {
  @Override
  public final Object b(
      bms context,
      brb registry) {
    return new GetItemsResult(context, registry, (byte) 0);
  }
}
