/*
 * Overrides b to build a new StartPosition from both arguments and a zero byte.
 */
package unnamed;

final class StartPositionParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new StartPosition(messageContext, extensionRegistry, (byte) 0);
  }
}
