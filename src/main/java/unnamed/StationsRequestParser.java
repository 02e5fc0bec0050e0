/*
 * Message factory whose partial parse builds a StationsRequest from the context and registry.
 */
package unnamed;

final class StationsRequestParser extends MessageFactory {
    @Override
    public final Object parsePartialFrom(MessageContext context, ExtensionRegistryLite registry) {
        return new StationsRequest(context, registry);
    }
}
