/*
 * Parser factory that creates a SubscribeMessage from the context and extension registry, passing
 * a zero byte.
 */
package unnamed;

final class SubscribeParserFactory extends MessageFactory {

    @Override
    public Object parsePartialFrom(MessageContext context,
                                   ExtensionRegistry registry) {
        return new SubscribeMessage(context, registry, (byte) 0);
    }
}
