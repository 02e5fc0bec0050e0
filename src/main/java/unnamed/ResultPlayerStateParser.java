/*
 * Overrides b to build a new ResultPlayerState from both of its arguments and a zero byte.
 */
package unnamed;

final class ResultPlayerStateParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new ResultPlayerState(messageContext, extensionRegistry, (byte) 0);
  }
}
