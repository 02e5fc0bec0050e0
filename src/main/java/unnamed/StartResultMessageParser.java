/*
 * Overrides b to build a new StartResultMessage from both of its arguments and a zero byte.
 */
package unnamed;

final class StartResultMessageParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new StartResultMessage(messageContext, extensionRegistry, (byte) 0);
  }
}
