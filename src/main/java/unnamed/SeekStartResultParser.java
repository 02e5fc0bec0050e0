/*
 * Creates a GetItemMessage from the given bms and brb, adding a zero byte.
 */
package unnamed;

final class SeekStartResultParser extends bmn {
  @Override
  public final Object b(
      bms context,
      brb registry) {
    return new GetItemMessage(context, registry, (byte) 0);
  }
}
