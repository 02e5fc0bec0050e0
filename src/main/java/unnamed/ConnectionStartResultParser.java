/*
 * Builds a fresh ConnectionStartResultMessage from the context and extension, passing a zero byte
 * as the third argument.
 */
package unnamed;

final class ConnectionStartResultParser extends MessageFactory {
  @Override
  public final Object create(
      MessageContext context,
      brb extension) {
    return new ConnectionStartResultMessage(context, extension, (byte) 0);
  }
}
