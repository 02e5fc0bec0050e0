/*
 * Overrides b to build a new ResultItem from both arguments and a zero byte.
 */
package unnamed;

final class ResultItemParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new ResultItem(messageContext, extensionRegistry, (byte) 0);
  }
}
