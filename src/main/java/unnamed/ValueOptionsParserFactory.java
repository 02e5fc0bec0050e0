/*
 * Factory that creates a ValueOptions message from a parse context and an extension registry.
 */
package unnamed;

final class ValueOptionsParserFactory
  extends MessageFactory
{
  @Override
  public final Object create(MessageContext context, ExtensionRegistry extensionRegistry)
  {
    return new ValueOptions(context, extensionRegistry, (byte)0);
  }
}
