/*
 * Message factory whose partial parse builds a StationsResult from the context and registry.
 */
package unnamed;

final class StationsResultParser extends MessageFactory {
    @Override
    public final Object parsePartialFrom(MessageContext context, ExtensionRegistryLite registry) {
        return new StationsResult(context, registry);
    }
}
