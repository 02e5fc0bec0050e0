/*
 * Overrides b to build a new UnsubscribeAction from both of its arguments and a zero byte.
 */
package unnamed;

final class UnsubscribeActionParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new UnsubscribeAction(messageContext, extensionRegistry, (byte) 0);
  }
}
