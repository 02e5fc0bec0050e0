/*
 * Each newInstance call returns a new SearchVideoResponse built from the given context and
 * extension registry.
 */
package unnamed;

final class SearchVideoResponseParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new SearchVideoResponse(context, extensionRegistry, (byte) 0);
    }
}
