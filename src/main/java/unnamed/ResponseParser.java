/*
 * Parses by constructing a new Response2 from the context and extension registry on every call.
 */
package unnamed;

final class ResponseParser extends MessageFactory {
    @Override
    public final Object parse(MessageContext messageContext, ExtensionRegistry extensionRegistry) {
        return new Response2(messageContext, extensionRegistry, (byte)0);
    }
}
