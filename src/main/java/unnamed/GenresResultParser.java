/*
 * Message factory whose partial parse builds a GenresResult from the context and registry.
 */
package unnamed;

final class GenresResultParser extends MessageFactory {
    @Override
    public final Object parsePartialFrom(MessageContext context, ExtensionRegistryLite registry) {
        return new GenresResult(context, registry);
    }
}
