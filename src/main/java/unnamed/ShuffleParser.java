/*
 * Parses by constructing a new Shuffle from the context and extension registry on every call.
 */
package unnamed;

final class ShuffleParser extends MessageFactory {
    @Override
    public final Object parse(MessageContext messageContext, ExtensionRegistry extensionRegistry) {
        return new Shuffle(messageContext, extensionRegistry, (byte)0);
    }
}
