/*
 * Factory that creates a ValueSet message from a parse context and an extension registry.
 */
package unnamed;

final class ValueSetParserFactory
  extends MessageFactory
{
  @Override
  public final Object create(MessageContext context, ExtensionRegistry extensionRegistry)
  {
    return new ValueSet(context, extensionRegistry, (byte)0);
  }
}
