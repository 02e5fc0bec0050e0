/*
 * Overrides b to build a new StartFlag from both arguments and a zero byte.
 */
package unnamed;

final class StartFlagParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new StartFlag(messageContext, extensionRegistry, (byte) 0);
  }
}
