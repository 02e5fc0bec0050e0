/*
 * Each newInstance call returns a new CategoryList built from the given context and extension
 * registry.
 */
package unnamed;

final class CategoryListParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new CategoryList(context, extensionRegistry, (byte) 0);
    }
}
