/*
 * Message factory whose partial parse builds a GenresRequest from the context and registry.
 */
package unnamed;

final class GenresRequestParser extends MessageFactory {
    @Override
    public final Object parsePartialFrom(MessageContext context, ExtensionRegistryLite registry) {
        return new GenresRequest(context, registry);
    }
}
