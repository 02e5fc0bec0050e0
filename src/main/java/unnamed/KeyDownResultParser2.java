/*
 * Creates a KeyDownResult from the given bms and brb, adding a zero byte argument.
 */
package unnamed;

final class KeyDownResultParser2 extends bmn {
  @Override
  public final Object b(
      bms context,
      brb registry) {
    return new KeyDownResult(context, registry, (byte) 0);
  }
}
