/*
 * Overrides b to build a new PositionResult from both arguments and a zero byte.
 */
package unnamed;

final class PositionResultParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new PositionResult(messageContext, extensionRegistry, (byte) 0);
  }
}
