/*
 * Parses by constructing a new StartQuery from the context and extension registry on every call.
 */
package unnamed;

final class StartQueryParser extends MessageFactory {
    @Override
    public final Object parse(MessageContext messageContext, ExtensionRegistry extensionRegistry) {
        return new StartQuery(messageContext, extensionRegistry, (byte)0);
    }
}
