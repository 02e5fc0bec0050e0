/*
 * Each newInstance call returns a new SongList built from the given context and extension
 * registry.
 */
package unnamed;

final class SongListParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new SongList(context, extensionRegistry, (byte) 0);
    }
}
