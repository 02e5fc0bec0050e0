/*
 * Overrides b to build a new StartPlayer from both arguments and a zero byte.
 */
package unnamed;

final class StartPlayerParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new StartPlayer(messageContext, extensionRegistry, (byte) 0);
  }
}
