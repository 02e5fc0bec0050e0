/*
 * Overrides b to build a new ResultTextList from both arguments and a zero byte.
 */
package unnamed;

final class ResultTextListParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new ResultTextList(messageContext, extensionRegistry, (byte) 0);
  }
}
