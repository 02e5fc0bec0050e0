/*
 * Builds a fresh ActionResultMessage from the context and extension, adding a zero byte argument.
 */
package unnamed;

final class ActionResultParser extends MessageFactory {
  @Override
  public final Object create(
      MessageContext context,
      brb extension) {
    return new ActionResultMessage(context, extension, (byte) 0);
  }
}
