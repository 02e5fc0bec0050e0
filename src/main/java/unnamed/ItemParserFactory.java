/*
 * Parser factory whose partial parse builds an ItemInfo from the given context and extension
 * registry.
 */
package unnamed;

final class ItemParserFactory extends MessageFactory {
    @Override
    public final Object parsePartialFrom(MessageContext context, ExtensionRegistryLite extensions) {
        return new ItemInfo(context, extensions, (byte) 0);
    }
}
