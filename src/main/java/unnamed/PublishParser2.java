/*
 * Parses by constructing a new Publish from the context and extension registry on every call.
 */
package unnamed;

final class PublishParser2 extends MessageFactory {
    @Override
    public final Object parse(MessageContext messageContext, ExtensionRegistry extensionRegistry) {
        return new Publish(messageContext, extensionRegistry, (byte)0);
    }
}
