/*
 * Factory that creates a ValueResult message from a parse context and an extension registry.
 */
package unnamed;

final class ValueResultParserFactory
  extends MessageFactory
{
  @Override
  public final Object create(MessageContext context, ExtensionRegistry extensionRegistry)
  {
    return new ValueResult(context, extensionRegistry, (byte)0);
  }
}
