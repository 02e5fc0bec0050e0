/*
 * Message factory that builds a PlaylistItem by reading it from the given input and extension
 * lookup.
 */
package unnamed;

final class PlaylistParser extends MessageFactory
{
  @Override
  public final Object parsePartial(MessageContext input, ExtensionLookup extensions)
  {
    return new PlaylistItem(input, extensions, (byte)0);
  }
}
