/*
 * Builds a fresh ServiceTypesMessage from the context and extension, adding a zero byte argument.
 */
package unnamed;

final class ServiceTypesParser extends MessageFactory {
  @Override
  public final Object create(
      MessageContext context,
      brb extension) {
    return new ServiceTypesMessage(context, extension, (byte) 0);
  }
}
