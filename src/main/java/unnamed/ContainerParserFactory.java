/*
 * Parser factory whose partial parse builds a MediaItem from the given context and extension
 * registry.
 */
package unnamed;

final class ContainerParserFactory extends MessageFactory {
    @Override
    public final Object parsePartialFrom(MessageContext context, ExtensionRegistryLite extensions) {
        return new MediaItem(context, extensions, (byte) 0);
    }
}
