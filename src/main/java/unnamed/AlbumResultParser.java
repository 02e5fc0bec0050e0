/*
 * Each newInstance call returns a new AlbumResult built from the given context and extension
 * registry.
 */
package unnamed;

final class AlbumResultParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new AlbumResult(context, extensionRegistry, (byte) 0);
    }
}
