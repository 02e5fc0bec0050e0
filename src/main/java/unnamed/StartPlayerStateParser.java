/*
 * Overrides b to build a new StartPlayerState from both arguments and a zero byte.
 */
package unnamed;

final class StartPlayerStateParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new StartPlayerState(messageContext, extensionRegistry, (byte) 0);
  }
}
