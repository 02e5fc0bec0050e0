/*
 * Factory that creates a ServiceMetadata message from a parse context and an extension registry.
 */
package unnamed;

final class ServiceMetadataParserFactory
  extends MessageFactory
{
  @Override
  public final Object create(MessageContext context, ExtensionRegistry extensionRegistry)
  {
    return new ServiceMetadata(context, extensionRegistry, (byte)0);
  }
}
