/*
 * Builds a fresh ChannelResultMessage from the context and extension, adding a zero byte argument.
 */
package unnamed;

final class ChannelResultParser extends MessageFactory {
  @Override
  public final Object create(
      MessageContext context,
      brb extension) {
    return new ChannelResultMessage(context, extension, (byte) 0);
  }
}
