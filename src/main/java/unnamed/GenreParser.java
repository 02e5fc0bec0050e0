/*
 * Message factory that builds a GenreItem by reading it from the given input and extension lookup.
 */
package unnamed;

final class GenreParser extends MessageFactory
{
  @Override
  public final Object parsePartial(MessageContext input, ExtensionLookup extensions)
  {
    return new GenreItem(input, extensions, (byte)0);
  }
}
