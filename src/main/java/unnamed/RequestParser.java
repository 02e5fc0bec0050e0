/*
 * Parses by constructing a new Request2 from the context and extension registry on every call.
 */
package unnamed;

final class RequestParser extends MessageFactory {
    @Override
    public final Object parse(MessageContext messageContext, ExtensionRegistry extensionRegistry) {
        return new Request2(messageContext, extensionRegistry, (byte)0);
    }
}
