/*
 * Parses by constructing a new Notice from the context and extension registry on every call.
 */
package unnamed;

final class NoticeParser extends MessageFactory {
    @Override
    public final Object parse(MessageContext messageContext, ExtensionRegistry extensionRegistry) {
        return new Notice(messageContext, extensionRegistry, (byte)0);
    }
}
