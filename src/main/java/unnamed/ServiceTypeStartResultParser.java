/*
 * Builds a fresh ServiceTypeStartResultMessage from the context and extension, passing a zero byte
 * as the third argument.
 */
package unnamed;

final class ServiceTypeStartResultParser extends MessageFactory {
  @Override
  public final Object create(
      MessageContext context,
      brb extension) {
    return new ServiceTypeStartResultMessage(context, extension, (byte) 0);
  }
}
