/*
 * Builds a fresh ConnectionInfoMessage from the context and extension, adding a zero byte
 * argument.
 */
package unnamed;

final class ConnectionInfoParser extends MessageFactory {
  @Override
  public final Object create(
      MessageContext context,
      brb extension) {
    return new ConnectionInfoMessage(context, extension, (byte) 0);
  }
}
