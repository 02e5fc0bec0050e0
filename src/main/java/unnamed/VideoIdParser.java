/*
 * Each newInstance call returns a new VideoId built from the given context and extension registry.
 */
package unnamed;

final class VideoIdParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new VideoId(context, extensionRegistry, (byte) 0);
    }
}
