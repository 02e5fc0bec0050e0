/*
 * Overrides b to build a new ChannelMessage from both arguments and a zero byte.
 */
package unnamed;

final class ChannelMessageParser extends bmn {
  @Override
  public final Object b(bms messageContext, brb extensionRegistry) {
    return new ChannelMessage(messageContext, extensionRegistry, (byte) 0);
  }
}
