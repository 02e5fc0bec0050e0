/*
 * Each newInstance call returns a new CategoryFilter built from the given context and extension
 * registry.
 */
package unnamed;

final class CategoryFilterParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new CategoryFilter(context, extensionRegistry, (byte) 0);
    }
}
