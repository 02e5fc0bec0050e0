/*
 * Each newInstance call returns a new SearchAlbumResponse built from the given context and
 * extension registry.
 */
package unnamed;

final class SearchAlbumResponseParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new SearchAlbumResponse(context, extensionRegistry, (byte) 0);
    }
}
