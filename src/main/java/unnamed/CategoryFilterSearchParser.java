/*
 * Each newInstance call returns a new CategoryFilterSearch built from the given context and
 * extension registry.
 */
package unnamed;

final class CategoryFilterSearchParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new CategoryFilterSearch(context, extensionRegistry, (byte) 0);
    }
}
