/*
 * Parser factory that creates a PlayerMessage from the given context and extension registry,
 * passing a zero byte.
 */
package unnamed;

final class PlayListItemParserFactory extends MessageFactory {

    @Override
    public Object parsePartialFrom(MessageContext context,
                                   ExtensionRegistry registry) {
        return new PlayerMessage(context, registry, (byte) 0);
    }
}
