/*
 * Each newInstance call returns a new SearchMediaResponse built from the given context and
 * extension registry.
 */
package unnamed;

final class SearchMediaResponseParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new SearchMediaResponse(context, extensionRegistry, (byte) 0);
    }
}
