/*
 * Parses by constructing a new Subscribe from the context and extension registry on every call.
 */
package unnamed;

final class SubscribeParser2 extends MessageFactory {
    @Override
    public final Object parse(MessageContext messageContext, ExtensionRegistry extensionRegistry) {
        return new Subscribe(messageContext, extensionRegistry, (byte)0);
    }
}
