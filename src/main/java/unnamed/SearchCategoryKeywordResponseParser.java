/*
 * Each newInstance call returns a new SearchCategoryKeywordResponse built from the given context
 * and extension registry.
 */
package unnamed;

final class SearchCategoryKeywordResponseParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new SearchCategoryKeywordResponse(context, extensionRegistry, (byte) 0);
    }
}
