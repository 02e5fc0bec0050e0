/*
 * Overrides b to build a new StartResultItem from both arguments and a zero byte.
 */
package unnamed;

final class StartResultItemParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new StartResultItem(messageContext, extensionRegistry, (byte) 0);
  }
}
