/*
 * Overrides b to build a new ResultBlock from both arguments and a zero byte.
 */
package unnamed;

final class ResultBlockParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new ResultBlock(messageContext, extensionRegistry, (byte) 0);
  }
}
