/*
 * Each newInstance call returns a new MediaThumbList built from the given context and extension
 * registry.
 */
package unnamed;

final class MediaThumbListParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new MediaThumbList(context, extensionRegistry, (byte) 0);
    }
}
