/*
 * Builds a Payload message from the given context and extension registry.
 */
package unnamed;

final class EventFactory extends MessageFactory {
    @Override
    public final Object create(final MessageContext messageContext, final ExtensionRegistry extensionRegistry) {
        return new Payload(messageContext, extensionRegistry);
    }
}
