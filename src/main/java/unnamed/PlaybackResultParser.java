/*
 * Overrides b to build a new PlaybackResult from both arguments and a zero byte.
 */
package unnamed;

final class PlaybackResultParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new PlaybackResult(messageContext, extensionRegistry, (byte) 0);
  }
}
