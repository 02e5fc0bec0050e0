/*
 * Overrides b to build a new ResultMessage from both arguments and a zero byte.
 */
package unnamed;

final class ResultMessageParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new ResultMessage(messageContext, extensionRegistry, (byte) 0);
  }
}
