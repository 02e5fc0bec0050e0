/*
 * Each newInstance call returns a new PhotoId built from the given context and extension registry.
 */
package unnamed;

final class PhotoIdParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new PhotoId(context, extensionRegistry, (byte) 0);
    }
}
