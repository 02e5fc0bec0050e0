/*
 * Message factory whose partial parse builds a GetGenresRequest from the context and extension
 * registry.
 */
package unnamed;

final class GetGenresRequestParser extends MessageFactory {
    @Override
    public final Object parsePartialFrom(MessageContext context, ExtensionRegistryLite registry) {
        return new GetGenresRequest(context, registry);
    }
}
