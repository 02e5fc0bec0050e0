/*
 * Parses by constructing a new Event from the context and extension registry on every call.
 */
package unnamed;

final class EventParser extends MessageFactory {
    @Override
    public final Object parse(MessageContext messageContext, ExtensionRegistry extensionRegistry) {
        return new Event(messageContext, extensionRegistry, (byte)0);
    }
}
