/*
 * Factory that creates a ValueMessage from a parse context and an extension registry.
 */
package unnamed;

final class ValueParserFactory
  extends MessageFactory
{
  @Override
  public final Object create(MessageContext context, ExtensionRegistry extensionRegistry)
  {
    return new ValueMessage(context, extensionRegistry, (byte)0);
  }
}
