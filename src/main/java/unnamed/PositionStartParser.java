/*
 * Overrides b to build a new PositionStart from both arguments and a zero byte.
 */
package unnamed;

final class PositionStartParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new PositionStart(messageContext, extensionRegistry, (byte) 0);
  }
}
