/*
 * Overrides b to build a new ResultEvent from both arguments and a zero byte.
 */
package unnamed;

final class ResultEventParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new ResultEvent(messageContext, extensionRegistry, (byte) 0);
  }
}
