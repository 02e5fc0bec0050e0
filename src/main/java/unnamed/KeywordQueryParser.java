/*
 * Each newInstance call returns a new KeywordQuery built from the given context and extension
 * registry.
 */
package unnamed;

final class KeywordQueryParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new KeywordQuery(context, extensionRegistry, (byte) 0);
    }
}
