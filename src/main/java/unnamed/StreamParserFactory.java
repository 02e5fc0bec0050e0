/*
 * Parser factory that creates a PowerStateChangingMessage from the context and extension registry,
 * passing a zero byte.
 */
package unnamed;

final class StreamParserFactory extends MessageFactory {

    @Override
    public Object parsePartialFrom(MessageContext context,
                                   ExtensionRegistry registry) {
        return new PowerStateChangingMessage(context, registry, (byte) 0);
    }
}
