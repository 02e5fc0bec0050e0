/*
 * Each newInstance call returns a new MediaFieldList built from the given context and extension
 * registry.
 */
package unnamed;

final class MediaFieldListParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new MediaFieldList(context, extensionRegistry, (byte) 0);
    }
}
