/*
 * Builds a fresh CommandResultMessage from the context and extension, adding a zero byte argument.
 */
package unnamed;

final class CommandResultParser extends MessageFactory {
  @Override
  public final Object create(
      MessageContext context,
      brb extension) {
    return new CommandResultMessage(context, extension, (byte) 0);
  }
}
