/*
 * Each newInstance call returns a new IdRequest built from the given context and extension
 * registry.
 */
package unnamed;

final class IdRequestParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new IdRequest(context, extensionRegistry, (byte) 0);
    }
}
