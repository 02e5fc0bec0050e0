/*
 * Overrides b to build a new ResultRepeatFlag from both arguments and a zero byte.
 */
package unnamed;

final class ResultRepeatFlagParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new ResultRepeatFlag(messageContext, extensionRegistry, (byte) 0);
  }
}
