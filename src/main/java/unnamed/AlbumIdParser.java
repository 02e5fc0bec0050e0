/*
 * Each newInstance call returns a new AlbumId built from the given context and extension registry.
 */
package unnamed;

final class AlbumIdParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new AlbumId(context, extensionRegistry, (byte) 0);
    }
}
