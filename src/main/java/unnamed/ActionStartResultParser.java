/*
 * Builds a fresh ActionStartResultMessage from the context and extension, adding a zero byte
 * argument.
 */
package unnamed;

final class ActionStartResultParser extends MessageFactory {
  @Override
  public final Object create(
      MessageContext context,
      brb extension) {
    return new ActionStartResultMessage(context, extension, (byte) 0);
  }
}
