/*
 * Factory that creates a ValueScale message from a parse context and an extension registry.
 */
package unnamed;

final class ValueScaleParserFactory
  extends MessageFactory
{
  @Override
  public final Object create(MessageContext context, ExtensionRegistry extensionRegistry)
  {
    return new ValueScale(context, extensionRegistry, (byte)0);
  }
}
