/*
 * Overrides b to build a new ActionMessage from both arguments and a zero byte.
 */
package unnamed;

final class ActionMessageParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new ActionMessage(messageContext, extensionRegistry, (byte) 0);
  }
}
