/*
 * Overrides b to build a new StartTextList from both arguments and a zero byte.
 */
package unnamed;

final class StartTextListParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new StartTextList(messageContext, extensionRegistry, (byte) 0);
  }
}
