/*
 * Parses by constructing a new Heartbeat from the context and extension registry on every call.
 */
package unnamed;

final class HeartbeatParser extends MessageFactory {
    @Override
    public final Object parse(MessageContext messageContext, ExtensionRegistry extensionRegistry) {
        return new Heartbeat(messageContext, extensionRegistry, (byte)0);
    }
}
