/*
 * Each newInstance call returns a new SearchSongResponse built from the given context and
 * extension registry.
 */
package unnamed;

final class SearchSongResponseParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new SearchSongResponse(context, extensionRegistry, (byte) 0);
    }
}
