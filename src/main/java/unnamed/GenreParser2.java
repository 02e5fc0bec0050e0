/*
 * Message factory whose partial parse builds a Genre from the given context and registry.
 */
package unnamed;

final class GenreParser2 extends MessageFactory {
    @Override
    public final Object parsePartialFrom(MessageContext context, ExtensionRegistryLite registry) {
        return new Genre(context, registry);
    }
}
