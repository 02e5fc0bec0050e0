/*
 * Factory that creates a GetServiceInfoStartResult message from a parse context and an extension
 * registry.
 */
package unnamed;

final class StartResultParserFactory2
  extends MessageFactory
{
  @Override
  public final Object create(MessageContext context, ExtensionRegistry extensionRegistry)
  {
    return new GetServiceInfoStartResult(context, extensionRegistry, (byte)0);
  }
}
