/*
 * Message factory that builds a Network by reading it from the given input and extension lookup.
 */
package unnamed;

final class NetworkParser extends MessageFactory
{
  @Override
  public final Object parsePartial(MessageContext input, ExtensionLookup extensions)
  {
    return new Network(input, extensions, (byte)0);
  }
}
