/*
 * Parses by constructing a new Query from the context and extension registry on every call.
 */
package unnamed;

final class QueryParser extends MessageFactory {
    @Override
    public final Object parse(MessageContext messageContext, ExtensionRegistry extensionRegistry) {
        return new Query(messageContext, extensionRegistry, (byte)0);
    }
}
