/*
 * Overrides b to build a new StartPlayback from both arguments and a zero byte.
 */
package unnamed;

final class StartPlaybackParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new StartPlayback(messageContext, extensionRegistry, (byte) 0);
  }
}
