/*
 * Factory that creates a GetServiceInfoResult message from a parse context and an extension
 * registry.
 */
package unnamed;

final class ResultParserFactory2
  extends MessageFactory
{
  @Override
  public final Object create(MessageContext context, ExtensionRegistry extensionRegistry)
  {
    return new GetServiceInfoResult(context, extensionRegistry, (byte)0);
  }
}
