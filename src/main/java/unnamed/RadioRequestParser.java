/*
 * Message factory whose partial parse builds a RadioInterface from the context and registry.
 */
package unnamed;

final class RadioRequestParser extends MessageFactory {
    @Override
    public final Object parsePartialFrom(MessageContext context, ExtensionRegistryLite registry) {
        return new RadioInterface(context, registry);
    }
}
