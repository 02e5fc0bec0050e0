/*
 * Each newInstance call returns a new SearchIdResponse built from the given context and extension
 * registry.
 */
package unnamed;

final class SearchIdResponseParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new SearchIdResponse(context, extensionRegistry, (byte) 0);
    }
}
