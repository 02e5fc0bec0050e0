/*
 * Factory that creates a ValueSetStart message from a parse context and an extension registry.
 */
package unnamed;

final class ValueSetStartParserFactory
  extends MessageFactory
{
  @Override
  public final Object create(MessageContext context, ExtensionRegistry extensionRegistry)
  {
    return new ValueSetStart(context, extensionRegistry, (byte)0);
  }
}
