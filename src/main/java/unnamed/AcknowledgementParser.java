/*
 * Parses by constructing a new Acknowledgement from the given context and extension registry on
 * every call.
 */
package unnamed;

final class AcknowledgementParser extends MessageFactory {
    @Override
    public final Object parse(MessageContext messageContext, ExtensionRegistry extensionRegistry) {
        return new Acknowledgement(messageContext, extensionRegistry, (byte)0);
    }
}
