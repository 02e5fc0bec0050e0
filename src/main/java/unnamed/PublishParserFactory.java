/*
 * Parser factory that creates a PublishMessage from the context and extension registry, passing a
 * zero byte.
 */
package unnamed;

final class PublishParserFactory extends MessageFactory {

    @Override
    public Object parsePartialFrom(MessageContext context,
                                   ExtensionRegistry registry) {
        return new PublishMessage(context, registry, (byte) 0);
    }
}
