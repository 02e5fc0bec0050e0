/*
 * Each newInstance call returns a new MediaTypeList built from the given context and extension
 * registry.
 */
package unnamed;

final class MediaTypeListParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new MediaTypeList(context, extensionRegistry, (byte) 0);
    }
}
