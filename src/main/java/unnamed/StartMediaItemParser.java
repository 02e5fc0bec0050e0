/*
 * Overrides b to build a new StartMediaItem from both arguments and a zero byte.
 */
package unnamed;

final class StartMediaItemParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new StartMediaItem(messageContext, extensionRegistry, (byte) 0);
  }
}
