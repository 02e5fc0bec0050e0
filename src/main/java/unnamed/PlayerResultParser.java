/*
 * Overrides b to build a new PlayerResult from both arguments and a zero byte.
 */
package unnamed;

final class PlayerResultParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new PlayerResult(messageContext, extensionRegistry, (byte) 0);
  }
}
