/*
 * Overrides b to build a new ResultData from both arguments and a zero byte.
 */
package unnamed;

final class ResultDataParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new ResultData(messageContext, extensionRegistry, (byte) 0);
  }
}
