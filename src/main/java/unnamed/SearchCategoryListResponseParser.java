/*
 * Each newInstance call returns a new SearchCategoryListResponse built from the given context and
 * extension registry.
 */
package unnamed;

final class SearchCategoryListResponseParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new SearchCategoryListResponse(context, extensionRegistry, (byte) 0);
    }
}
