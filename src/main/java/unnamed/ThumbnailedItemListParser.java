/*
 * Each newInstance call returns a new ThumbnailedItemList built from the given context and
 * extension registry.
 */
package unnamed;

final class ThumbnailedItemListParser
    extends MessageFactory
{
    @Override
    public final Object newInstance(MessageContext context, ExtensionRegistry extensionRegistry)
    {
        return new ThumbnailedItemList(context, extensionRegistry, (byte) 0);
    }
}
