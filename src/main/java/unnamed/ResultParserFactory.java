/*
 * Parser factory that creates a SetStateResult from the context and extension registry, passing a
 * zero byte.
 */
package unnamed;

final class ResultParserFactory extends MessageFactory {

    @Override
    public Object parsePartialFrom(MessageContext context,
                                   ExtensionRegistry registry) {
        return new SetStateResult(context, registry, (byte) 0);
    }
}
