/*
 * Overrides b to build a new StartAction from both arguments and a zero byte.
 */
package unnamed;

final class StartActionParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new StartAction(messageContext, extensionRegistry, (byte) 0);
  }
}
