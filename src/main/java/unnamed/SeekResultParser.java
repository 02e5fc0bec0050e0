/*
 * Creates a GetItemResult from the given bms and brb, adding a zero byte.
 */
package unnamed;

final class SeekResultParser extends bmn {
  @Override
  public final Object b(
      bms context,
      brb registry) {
    return new GetItemResult(context, registry, (byte) 0);
  }
}
