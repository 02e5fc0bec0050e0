/*
 * Each newInstance call returns a new KeywordSearch built from the given context and extension
 * registry.
 */
package unnamed;

final class KeywordSearchParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new KeywordSearch(context, extensionRegistry, (byte) 0);
    }
}
