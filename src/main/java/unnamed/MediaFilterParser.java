/*
 * Each newInstance call returns a new MediaFilter built from the given context and extension
 * registry.
 */
package unnamed;

final class MediaFilterParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new MediaFilter(context, extensionRegistry, (byte) 0);
    }
}
