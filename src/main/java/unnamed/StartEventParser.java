/*
 * Overrides b to build a new StartEvent from both arguments and a zero byte.
 */
package unnamed;

final class StartEventParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new StartEvent(messageContext, extensionRegistry, (byte) 0);
  }
}
