/*
 * Factory that creates a ValueStartResult message from a parse context and an extension registry.
 */
package unnamed;

final class ValueStartResultParserFactory
  extends MessageFactory
{
  @Override
  public final Object create(MessageContext context, ExtensionRegistry extensionRegistry)
  {
    return new ValueStartResult(context, extensionRegistry, (byte)0);
  }
}
