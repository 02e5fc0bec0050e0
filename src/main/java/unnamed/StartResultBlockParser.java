/*
 * Overrides b to build a new StartResultBlock from both arguments and a zero byte.
 */
package unnamed;

final class StartResultBlockParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new StartResultBlock(messageContext, extensionRegistry, (byte) 0);
  }
}
