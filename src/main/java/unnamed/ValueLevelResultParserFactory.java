/*
 * Factory that creates a ValueLevelResult message from a parse context and an extension registry.
 */
package unnamed;

final class ValueLevelResultParserFactory
  extends MessageFactory
{
  @Override
  public final Object create(MessageContext context, ExtensionRegistry extensionRegistry)
  {
    return new ValueLevelResult(context, extensionRegistry, (byte)0);
  }
}
