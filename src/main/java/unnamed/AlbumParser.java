/*
 * Message factory that builds an AlbumDetails by reading it from the given input and extension
 * lookup.
 */
package unnamed;

final class AlbumParser extends MessageFactory
{
  @Override
  public final Object parsePartial(MessageContext input, ExtensionLookup extensions)
  {
    return new AlbumDetails(input, extensions, (byte)0);
  }
}
