/*
 * Each newInstance call returns a new PhotoDetailsResult built from the given context and
 * extension registry.
 */
package unnamed;

final class PhotoDetailsResultParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new PhotoDetailsResult(context, extensionRegistry, (byte) 0);
    }
}
