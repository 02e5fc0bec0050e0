/*
 * Factory that creates a ValueLevel message from a parse context and an extension registry.
 */
package unnamed;

final class ValueLevelParserFactory
  extends MessageFactory
{
  @Override
  public final Object create(MessageContext context, ExtensionRegistry extensionRegistry)
  {
    return new ValueLevel(context, extensionRegistry, (byte)0);
  }
}
