/*
 * Overrides b to build a new StartResult from both arguments and a zero byte.
 */
package unnamed;

final class StartResultParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new StartResult(messageContext, extensionRegistry, (byte) 0);
  }
}
