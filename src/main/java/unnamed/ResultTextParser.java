/*
 * Overrides b to build a new ResultText from both arguments and a zero byte.
 */
package unnamed;

final class ResultTextParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new ResultText(messageContext, extensionRegistry, (byte) 0);
  }
}
