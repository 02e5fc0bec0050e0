/*
 * Each newInstance call returns a new CategoryListBatch built from the given context and extension
 * registry.
 */
package unnamed;

final class CategoryListBatchParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new CategoryListBatch(context, extensionRegistry, (byte) 0);
    }
}
