/*
 * Each newInstance call returns a new VideoInfoResult built from the given context and extension
 * registry.
 */
package unnamed;

final class VideoInfoResultParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new VideoInfoResult(context, extensionRegistry, (byte) 0);
    }
}
