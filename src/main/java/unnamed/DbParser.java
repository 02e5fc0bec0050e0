/*
 * Each newInstance call returns a new Db built from the given context and registry.
 */
package unnamed;

final class DbParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new Db(context, extensionRegistry, (byte) 0);
    }
}
