/*
 * Each newInstance call returns a new SearchKeywordResponse built from the given context and
 * extension registry.
 */
package unnamed;

final class SearchKeywordResponseParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new SearchKeywordResponse(context, extensionRegistry, (byte) 0);
    }
}
