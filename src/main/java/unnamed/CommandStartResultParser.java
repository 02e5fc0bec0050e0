/*
 * Builds a fresh CommandStartResultMessage from the context and extension, adding a zero byte
 * argument.
 */
package unnamed;

final class CommandStartResultParser extends MessageFactory {
  @Override
  public final Object create(
      MessageContext context,
      brb extension) {
    return new CommandStartResultMessage(context, extension, (byte) 0);
  }
}
