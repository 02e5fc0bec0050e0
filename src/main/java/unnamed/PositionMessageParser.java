/*
 * Overrides b to build a new PositionMessage from both arguments and a zero byte.
 */
package unnamed;

final class PositionMessageParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new PositionMessage(messageContext, extensionRegistry, (byte) 0);
  }
}
