/*
 * Parses by constructing a new Reply from the context and extension registry on every call.
 */
package unnamed;

final class ReplyParser extends MessageFactory {
    @Override
    public final Object parse(MessageContext messageContext, ExtensionRegistry extensionRegistry) {
        return new Reply(messageContext, extensionRegistry, (byte)0);
    }
}
