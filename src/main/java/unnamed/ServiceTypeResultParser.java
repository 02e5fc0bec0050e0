/*
 * Builds a fresh ServiceTypeResultMessage from the context and extension, adding a zero byte
 * argument.
 */
package unnamed;

final class ServiceTypeResultParser extends MessageFactory {
  @Override
  public final Object create(
      MessageContext context,
      brb extension) {
    return new ServiceTypeResultMessage(context, extension, (byte) 0);
  }
}
