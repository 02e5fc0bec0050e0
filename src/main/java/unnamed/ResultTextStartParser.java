/*
 * Overrides b to build a new ResultTextStart from both arguments and a zero byte.
 */
package unnamed;

final class ResultTextStartParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new ResultTextStart(messageContext, extensionRegistry, (byte) 0);
  }
}
