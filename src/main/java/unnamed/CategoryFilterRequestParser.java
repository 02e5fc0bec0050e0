/*
 * Each newInstance call returns a new CategoryFilterRequest built from the given context and
 * extension registry.
 */
package unnamed;

final class CategoryFilterRequestParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new CategoryFilterRequest(context, extensionRegistry, (byte) 0);
    }
}
