/*
 * Overrides b to build a new StartData from both arguments and a zero byte.
 */
package unnamed;

final class StartDataParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new StartData(messageContext, extensionRegistry, (byte) 0);
  }
}
