/*
 * Each newInstance call returns a new SearchMediaTypeListResponse built from the given context and
 * extension registry.
 */
package unnamed;

final class SearchMediaTypeListResponseParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new SearchMediaTypeListResponse(context, extensionRegistry, (byte) 0);
    }
}
