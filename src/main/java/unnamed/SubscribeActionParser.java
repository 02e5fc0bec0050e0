/*
 * Overrides b to build a new SubscribeAction from both arguments and a zero byte.
 */
package unnamed;

final class SubscribeActionParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new SubscribeAction(messageContext, extensionRegistry, (byte) 0);
  }
}
