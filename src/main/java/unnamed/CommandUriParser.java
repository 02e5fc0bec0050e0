/*
 * Builds a fresh CommandUriMessage from the context and extension, adding a zero byte argument.
 */
package unnamed;

final class CommandUriParser extends MessageFactory {
  @Override
  public final Object create(
      MessageContext context,
      brb extension) {
    return new CommandUriMessage(context, extension, (byte) 0);
  }
}
