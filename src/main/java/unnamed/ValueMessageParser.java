/*
 * Overrides b to build a new ValueMessage from both arguments and a zero byte.
 */
package unnamed;

final class ValueMessageParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new ValueMessage(messageContext, extensionRegistry, (byte) 0);
  }
}
