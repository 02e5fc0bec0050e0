/*
 * Each newInstance call returns a new SearchMediaThumbResponse built from the given context and
 * extension registry.
 */
package unnamed;

final class SearchMediaThumbResponseParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new SearchMediaThumbResponse(context, extensionRegistry, (byte) 0);
    }
}
