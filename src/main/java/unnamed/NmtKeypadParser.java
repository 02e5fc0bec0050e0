/*
 * Creates an NmtKeypad from the given bms and brb, adding a zero byte argument.
 */
package unnamed;

final class NmtKeypadParser extends bmn {
  @Override
  public final Object b(
      bms context,
      brb registry) {
    return new NmtKeypad(context, registry, (byte) 0);
  }
}
