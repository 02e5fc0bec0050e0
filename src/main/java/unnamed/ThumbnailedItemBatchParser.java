/*
 * Each newInstance call returns a new ThumbnailedItemBatch built from the given context and
 * extension registry.
 */
package unnamed;

final class ThumbnailedItemBatchParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new ThumbnailedItemBatch(context, extensionRegistry, (byte) 0);
    }
}
