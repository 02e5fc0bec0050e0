/*
 * Overrides b to build a new EventMessage from both arguments and a zero byte.
 */
package unnamed;

final class EventMessageParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new EventMessage(messageContext, extensionRegistry, (byte) 0);
  }
}
