/*
 * Message factory that builds an ArtistItem by reading it from the given input and extension
 * lookup.
 */
package unnamed;

final class ArtistParser extends MessageFactory
{
  @Override
  public final Object parsePartial(MessageContext input, ExtensionLookup extensions)
  {
    return new ArtistItem(input, extensions, (byte)0);
  }
}
