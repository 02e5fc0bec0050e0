/*
 * Builds a ReplyMessage from the given context and extension registry.
 */
package unnamed;

final class ResponseFactory2 extends MessageFactory {
    @Override
    public final Object create(final MessageContext messageContext, final ExtensionRegistry extensionRegistry) {
        return new ReplyMessage(messageContext, extensionRegistry);
    }
}
