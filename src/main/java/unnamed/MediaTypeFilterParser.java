/*
 * Each newInstance call returns a new MediaTypeFilter built from the given context and extension
 * registry.
 */
package unnamed;

final class MediaTypeFilterParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new MediaTypeFilter(context, extensionRegistry, (byte) 0);
    }
}
