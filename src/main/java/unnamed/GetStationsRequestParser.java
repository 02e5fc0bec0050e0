/*
 * Message factory whose partial parse builds a GetStationsRequest from the context and extension
 * registry.
 */
package unnamed;

final class GetStationsRequestParser extends MessageFactory {
    @Override
    public final Object parsePartialFrom(MessageContext context, ExtensionRegistryLite registry) {
        return new GetStationsRequest(context, registry);
    }
}
