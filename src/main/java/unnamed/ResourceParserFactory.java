/*
 * Parser factory whose partial parse builds a MediaResource from the given context and extension
 * registry.
 */
package unnamed;

final class ResourceParserFactory extends MessageFactory {
    @Override
    public final Object parsePartialFrom(MessageContext context, ExtensionRegistryLite extensions) {
        return new MediaResource(context, extensions, (byte) 0);
    }
}
