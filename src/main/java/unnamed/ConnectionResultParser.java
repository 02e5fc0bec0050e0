/*
 * Builds a fresh ConnectionResultMessage from the context and extension, adding a zero byte
 * argument.
 */
package unnamed;

final class ConnectionResultParser extends MessageFactory {
  @Override
  public final Object create(
      MessageContext context,
      brb extension) {
    return new ConnectionResultMessage(context, extension, (byte) 0);
  }
}
