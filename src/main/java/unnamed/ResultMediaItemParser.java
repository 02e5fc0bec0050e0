/*
 * Overrides b to build a new ResultMediaItem from both arguments and a zero byte.
 */
package unnamed;

final class ResultMediaItemParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new ResultMediaItem(messageContext, extensionRegistry, (byte) 0);
  }
}
