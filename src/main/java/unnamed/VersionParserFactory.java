/*
 * Factory that creates a Version message from a parse context and an extension registry.
 */
package unnamed;

final class VersionParserFactory
  extends MessageFactory
{
  @Override
  public final Object create(MessageContext context, ExtensionRegistry extensionRegistry)
  {
    return new Version(context, extensionRegistry, (byte)0);
  }
}
