/*
 * Creates a KeyDown from the given bms and brb, adding a zero byte argument.
 */
package unnamed;

final class KeyDownParser3 extends bmn {
  @Override
  public final Object b(
      bms context,
      brb registry) {
    return new KeyDown(context, registry, (byte) 0);
  }
}
