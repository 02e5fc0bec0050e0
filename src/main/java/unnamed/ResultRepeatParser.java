/*
 * Overrides b to build a new ResultRepeat from both arguments and a zero byte.
 */
package unnamed;

final class ResultRepeatParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new ResultRepeat(messageContext, extensionRegistry, (byte) 0);
  }
}
