/*
 * Builds a fresh ChannelStartResultMessage from the context and extension, adding a zero byte
 * argument.
 */
package unnamed;

final class ChannelStartResultParser extends MessageFactory {
  @Override
  public final Object create(
      MessageContext context,
      brb extension) {
    return new ChannelStartResultMessage(context, extension, (byte) 0);
  }
}
