/*
 * Parses by constructing a new Item from the context and extension registry on every call.
 */
package unnamed;

final class ItemParser extends MessageFactory {
    @Override
    public final Object parse(MessageContext messageContext, ExtensionRegistry extensionRegistry) {
        return new Item(messageContext, extensionRegistry, (byte)0);
    }
}
