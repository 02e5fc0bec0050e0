/*
 * Each newInstance call returns a new SongBatch built from the given context and extension
 * registry.
 */
package unnamed;

final class SongBatchParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new SongBatch(context, extensionRegistry, (byte) 0);
    }
}
