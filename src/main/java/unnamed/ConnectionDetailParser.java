/*
 * Builds a fresh ConnectionDetailMessage from the context and extension, adding a zero byte
 * argument.
 */
package unnamed;

final class ConnectionDetailParser extends MessageFactory {
  @Override
  public final Object create(
      MessageContext context,
      brb extension) {
    return new ConnectionDetailMessage(context, extension, (byte) 0);
  }
}
