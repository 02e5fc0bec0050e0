/*
 * Each newInstance call returns a new SearchCategoryResponse built from the given context and
 * extension registry.
 */
package unnamed;

final class SearchCategoryResponseParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new SearchCategoryResponse(context, extensionRegistry, (byte) 0);
    }
}
