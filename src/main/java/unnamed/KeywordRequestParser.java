/*
 * Each newInstance call returns a new KeywordRequest built from the given context and extension
 * registry.
 */
package unnamed;

final class KeywordRequestParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new KeywordRequest(context, extensionRegistry, (byte) 0);
    }
}
