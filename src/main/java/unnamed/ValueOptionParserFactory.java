/*
 * Factory that creates a ValueOption message from a parse context and an extension registry.
 */
package unnamed;

final class ValueOptionParserFactory
  extends MessageFactory
{
  @Override
  public final Object create(MessageContext context, ExtensionRegistry extensionRegistry)
  {
    return new ValueOption(context, extensionRegistry, (byte)0);
  }
}
