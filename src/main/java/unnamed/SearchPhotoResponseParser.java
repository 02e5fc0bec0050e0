/*
 * Each newInstance call returns a new SearchPhotoResponse built from the given context and
 * extension registry.
 */
package unnamed;

final class SearchPhotoResponseParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new SearchPhotoResponse(context, extensionRegistry, (byte) 0);
    }
}
