/*
 * Factory that creates a StationInfo message from a parse context and an extension registry.
 */
package unnamed;

final class StationsParserFactory
  extends MessageFactory
{
  @Override
  public final Object create(MessageContext context, ExtensionRegistry extensionRegistry)
  {
    return new StationInfo(context, extensionRegistry, (byte)0);
  }
}
