/*
 * Creates a GetItemStartResult from the given bms and brb, adding a zero byte.
 */
package unnamed;

final class SeekParser extends bmn {
  @Override
  public final Object b(
      bms context,
      brb registry) {
    return new GetItemStartResult(context, registry, (byte) 0);
  }
}
