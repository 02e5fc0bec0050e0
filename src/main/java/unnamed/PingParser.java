/*
 * Parses by constructing a new Ping from the context and extension registry on every call.
 */
package unnamed;

final class PingParser extends MessageFactory {
    @Override
    public final Object parse(MessageContext messageContext, ExtensionRegistry extensionRegistry) {
        return new Ping(messageContext, extensionRegistry, (byte)0);
    }
}
