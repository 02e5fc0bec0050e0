/*
 * Builds a fresh ServiceStartResultMessage from the context and extension, adding a zero byte
 * argument.
 */
package unnamed;

final class ServiceStartResultParser extends MessageFactory {
  @Override
  public final Object create(
      MessageContext context,
      brb extension) {
    return new ServiceStartResultMessage(context, extension, (byte) 0);
  }
}
