/*
 * Factory that creates a ServiceInfo2 message from a parse context and an extension registry.
 */
package unnamed;

final class ServiceInfoParserFactory
  extends MessageFactory
{
  @Override
  public final Object create(MessageContext context, ExtensionRegistry extensionRegistry)
  {
    return new ServiceInfo2(context, extensionRegistry, (byte)0);
  }
}
