/*
 * Message factory that builds an AlbumEntry by reading it from the given input and extension
 * lookup.
 */
package unnamed;

final class SongParser extends MessageFactory
{
  @Override
  public final Object parsePartial(MessageContext input, ExtensionLookup extensions)
  {
    return new AlbumEntry(input, extensions, (byte)0);
  }
}
