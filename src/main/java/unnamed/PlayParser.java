/*
 * Creates a GetItemsStartResult from the given bms and brb, adding a zero byte.
 */
package unnamed;

final class PlayParser extends bmn {
  @Override
  public final Object b(
      bms context,
      brb registry) {
    return new GetItemsStartResult(context, registry, (byte) 0);
  }
}
