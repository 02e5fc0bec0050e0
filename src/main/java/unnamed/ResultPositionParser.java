/*
 * Overrides b to build a new ResultPosition from both arguments and a zero byte.
 */
package unnamed;

final class ResultPositionParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new ResultPosition(messageContext, extensionRegistry, (byte) 0);
  }
}
