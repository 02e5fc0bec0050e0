/*
 * Parser factory that creates a SetStateMessage from the context and extension registry, passing a
 * zero byte.
 */
package unnamed;

final class StateParserFactory extends MessageFactory {

    @Override
    public Object parsePartialFrom(MessageContext context,
                                   ExtensionRegistry registry) {
        return new SetStateMessage(context, registry, (byte) 0);
    }
}
