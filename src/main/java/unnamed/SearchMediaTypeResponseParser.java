/*
 * Each newInstance call returns a new SearchMediaTypeResponse built from the given context and
 * extension registry.
 */
package unnamed;

final class SearchMediaTypeResponseParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new SearchMediaTypeResponse(context, extensionRegistry, (byte) 0);
    }
}
