/*
 * Parses by constructing a new Update from the context and extension registry on every call.
 */
package unnamed;

final class UpdateParser extends MessageFactory {
    @Override
    public final Object parse(MessageContext messageContext, ExtensionRegistry extensionRegistry) {
        return new Update(messageContext, extensionRegistry, (byte)0);
    }
}
