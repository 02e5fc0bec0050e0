/*
 * Parses by constructing a new Group from the context and extension registry on every call.
 */
package unnamed;

final class GroupParser extends MessageFactory {
    @Override
    public final Object parse(MessageContext messageContext, ExtensionRegistry extensionRegistry) {
        return new Group(messageContext, extensionRegistry, (byte)0);
    }
}
