/*
 * Factory that creates a GetServiceInfo message from a parse context and an extension registry.
 */
package unnamed;

final class GetServiceInfoParserFactory
  extends MessageFactory
{
  @Override
  public final Object create(MessageContext context, ExtensionRegistry extensionRegistry)
  {
    return new GetServiceInfo(context, extensionRegistry, (byte)0);
  }
}
