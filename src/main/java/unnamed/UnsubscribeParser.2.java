/*
 * Parses by constructing a new Unsubscribe from the context and extension registry on every call.
 */
package unnamed;

final class UnsubscribeParser extends MessageFactory {
    @Override
    public final Object parse(MessageContext messageContext, ExtensionRegistry extensionRegistry) {
        return new Unsubscribe(messageContext, extensionRegistry, (byte)0);
    }
}
