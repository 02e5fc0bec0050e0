/*
 * Each newInstance call returns a new IdNamedList built from the given context and extension
 * registry.
 */
package unnamed;

final class IdNamedListParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new IdNamedList(context, extensionRegistry, (byte) 0);
    }
}
