/*
 * Each newInstance call returns a new VideoDetailsResult built from the given context and
 * extension registry.
 */
package unnamed;

final class VideoDetailsResultParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new VideoDetailsResult(context, extensionRegistry, (byte) 0);
    }
}
