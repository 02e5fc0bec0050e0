/*
 * Builds a fresh ServiceResultMessage from the context and extension, adding a zero byte argument.
 */
package unnamed;

final class ServiceResultParser extends MessageFactory {
  @Override
  public final Object create(
      MessageContext context,
      brb extension) {
    return new ServiceResultMessage(context, extension, (byte) 0);
  }
}
