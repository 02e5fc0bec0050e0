/*
 * Each newInstance call returns a new CategoryFilterQuery built from the given context and
 * extension registry.
 */
package unnamed;

final class CategoryFilterQueryParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new CategoryFilterQuery(context, extensionRegistry, (byte) 0);
    }
}
