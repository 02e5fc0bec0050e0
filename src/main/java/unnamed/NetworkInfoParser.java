/*
 * Message factory that builds a NetworkInfo by reading it from a message context and an extension
 * registry.
 */
package unnamed;

final class NetworkInfoParser extends MessageFactory {
    NetworkInfoParser() {
    }

    @Override
    public final Object parsePartialFrom(MessageContext context, ExtensionRegistry registry) {
        return new NetworkInfo(context, registry);
    }
}
