/*
 * Each newInstance call returns a new SearchSongListResponse built from the given context and
 * extension registry.
 */
package unnamed;

final class SearchSongListResponseParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new SearchSongListResponse(context, extensionRegistry, (byte) 0);
    }
}
