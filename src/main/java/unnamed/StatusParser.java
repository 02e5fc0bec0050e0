/*
 * Parses by constructing a new Status from the context and extension registry on every call.
 */
package unnamed;

final class StatusParser extends MessageFactory {
    @Override
    public final Object parse(MessageContext messageContext, ExtensionRegistry extensionRegistry) {
        return new Status(messageContext, extensionRegistry, (byte)0);
    }
}
